// Stand-in for YetAnotherConfigLib's option: a name bound to a getter and a setter.
package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;

public class Option<T> {
    class_2561 name;
    Supplier<T> getter;
    Consumer<T> setter;

    public static <T> Option<T> createBuilder() {
        return new Option<>();
    }

    public Option<T> name(class_2561 name) {
        this.name = name;
        return this;
    }

    /**
     * Drops the default value, which YetAnotherConfigLib keeps for resetting the option.
     */
    public Option<T> binding(T def, Supplier<T> getter, Consumer<T> setter) {
        this.getter = getter;
        this.setter = setter;
        return this;
    }

    public Option<T> controller(Function<Option<T>, ?> controller) {
        return this;
    }

    public Option<T> build() {
        return this;
    }
}
