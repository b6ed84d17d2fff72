// Stand-in for YetAnotherConfigLib's config screen: lists the options, sets them by number, runs the save function.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class YetAnotherConfigLib {
    private final List<Option<?>> options = new ArrayList<>();
    private Runnable save;

    public static YetAnotherConfigLib createBuilder() {
        return new YetAnotherConfigLib();
    }

    /**
     * The title is ignored; YetAnotherConfigLib shows it at the top of the screen.
     */
    public YetAnotherConfigLib title(class_2561 title) {
        return this;
    }

    public YetAnotherConfigLib category(ConfigCategory category) {
        category.forEach(options::addAll);
        return this;
    }

    public YetAnotherConfigLib save(Runnable save) {
        this.save = save;
        return this;
    }

    public YetAnotherConfigLib build() {
        return this;
    }

    /**
     * Prints numbered options and reads lines of the form "number value" instead of drawing
     * widgets; a bad number throws here without any check.
     */
    public class_437 generateScreen(class_437 parent) {
        for (int i = 0; i < options.size(); i++)
            System.out.println((i + 1) + ". " + options.get(i).name.getString() + ": " + options.get(i).getter.get());
        return new class_437() {
            @Override
            public class_437 type(String line) {
                if (line.equals("save")) {
                    save.run();
                    return parent;
                }
                String[] words = line.split(" ");
                Option<Object> option = (Option<Object>) options.get(Integer.parseInt(words[0]) - 1);
                option.setter.accept(option.getter.get() instanceof Boolean
                        ? Boolean.valueOf(words[1]) : Float.valueOf(words[1]));
                return this;
            }
        };
    }
}
