// Stand-in for YetAnotherConfigLib's number slider controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public class FloatSliderControllerBuilder {
    public static FloatSliderControllerBuilder create(Option<Float> option) {
        return new FloatSliderControllerBuilder();
    }

    /**
     * Ignores range and step, so typed values are not limited as the real slider would limit them.
     */
    public FloatSliderControllerBuilder range(float min, float max) {
        return this;
    }

    public FloatSliderControllerBuilder step(float step) {
        return this;
    }
}
