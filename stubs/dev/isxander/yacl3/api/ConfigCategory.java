// Stand-in for YetAnotherConfigLib's category: keeps its groups.
package dev.isxander.yacl3.api;

import java.util.ArrayList;

import net.minecraft.class_2561;

public class ConfigCategory extends ArrayList<OptionGroup> {
    public static ConfigCategory createBuilder() {
        return new ConfigCategory();
    }

    /**
     * The name is ignored; YetAnotherConfigLib shows it as the category title.
     */
    public ConfigCategory name(class_2561 name) {
        return this;
    }

    public ConfigCategory group(OptionGroup group) {
        add(group);
        return this;
    }

    public ConfigCategory build() {
        return this;
    }
}
