// Stand-in for Forge's mod config: night-config loads, saves and watches its file.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.file.FileWatcher;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

public class ModConfig {
    /**
     * Only CLIENT exists here; Forge also has COMMON and SERVER.
     */
    public enum Type { CLIENT }

    private final ForgeConfigSpec spec;
    private final String fileName;
    private CommentedFileConfig configData;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.spec = spec;
        fileName = modId + "-" + type.name().toLowerCase() + ".toml";
    }

    public String getFileName() {
        return fileName;
    }

    public CommentedConfig getConfigData() {
        return configData;
    }

    public void save() {
        configData.save();
    }

    public void load(Path folder, IEventBus modBus) throws IOException {
        Files.createDirectories(folder);
        configData = CommentedFileConfig.builder(folder.resolve(fileName)).sync().build();
        correct();
        modBus.post(new Loading(this));
        FileWatcher.defaultInstance().addWatchFuture(configData.getNioPath(), () -> {
            correct();
            modBus.post(new ConfigReloading(this));
        }).join();
    }

    private void correct() {
        configData.load();
        if (spec.correct(configData) > 0) save();
    }

    public static class ModConfigEvent extends Event {
        private final ModConfig config;

        ModConfigEvent(ModConfig config) {
            this.config = config;
        }

        public ModConfig getConfig() {
            return config;
        }
    }

    public static class Loading extends ModConfigEvent {
        Loading(ModConfig config) {
            super(config);
        }
    }

    public static class ConfigReloading extends ModConfigEvent {
        ConfigReloading(ModConfig config) {
            super(config);
        }
    }
}
