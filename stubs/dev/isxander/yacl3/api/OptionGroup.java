// Stand-in for YetAnotherConfigLib's option group: keeps its options.
package dev.isxander.yacl3.api;

import java.util.ArrayList;

public class OptionGroup extends ArrayList<Option<?>> {
    public static OptionGroup createBuilder() {
        return new OptionGroup();
    }

    public OptionGroup option(Option<?> option) {
        add(option);
        return this;
    }

    public OptionGroup build() {
        return this;
    }
}
