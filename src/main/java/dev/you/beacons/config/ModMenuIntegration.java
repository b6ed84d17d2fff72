/*
 * Supplies Mod Menu with a factory that builds a YetAnotherConfigLib screen over the shared
 * ModConfig instance. Each call of the factory builds three options bound to the config's getters
 * and setters and puts them in one group inside one category. It then sets ModConfig::save as the
 * screen's save action, so values written through the setters are persisted when the screen saves.
 */
package dev.you.beacons.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder;
import dev.isxander.yacl3.api.controller.FloatSliderControllerBuilder;

import net.minecraft.class_2561;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> {
            ModConfig config = ModConfig.getInstance();

            // binding takes a default, a getter and a setter: the getter fills the control with
            // the current value, the setter writes changes back, and the default true is what a
            // reset restores.
            Option<Boolean> beamsOpt = Option.<Boolean>createBuilder()
                    .name(class_2561.method_43471("beacons.config.renderBeams"))
                    .binding(true, config::isRenderBeams, config::setRenderBeams)
                    .controller(opt -> BooleanControllerBuilder.create(opt).coloured(true))
                    .build();

            Option<Boolean> labelsOpt = Option.<Boolean>createBuilder()
                    .name(class_2561.method_43471("beacons.config.renderLabels"))
                    .binding(true, config::isRenderLabels, config::setRenderLabels)
                    .controller(opt -> BooleanControllerBuilder.create(opt).coloured(true))
                    .build();

            // The slider runs from 0.1 to 1.0 in steps of 0.05, which gives 19 positions, and a
            // reset returns it to 0.8.
            Option<Float> opacityOpt = Option.<Float>createBuilder()
                    .name(class_2561.method_43471("beacons.config.beamOpacity"))
                    .binding(0.8f, config::getBeamOpacity, config::setBeamOpacity)
                    .controller(opt -> FloatSliderControllerBuilder.create(opt).range(0.1f, 1.0f).step(0.05f))
                    .build();

            OptionGroup group = OptionGroup.createBuilder()
                    .option(beamsOpt)
                    .option(labelsOpt)
                    .option(opacityOpt)
                    .build();

            ConfigCategory category = ConfigCategory.createBuilder()
                    .name(class_2561.method_43471("beacons.config.title"))
                    .group(group)
                    .build();

            YetAnotherConfigLib configLib = YetAnotherConfigLib.createBuilder()
                    .title(class_2561.method_43471("beacons.config.title"))
                    .category(category)
                    .save(ModConfig::save)
                    .build();

            // parent goes to the generated screen so that closing it returns to the screen that
            // opened it.
            return configLib.generateScreen(parent);
        };
    }
}
