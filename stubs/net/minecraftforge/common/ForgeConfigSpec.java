// Stand-in for Forge's config spec: night-config's spec corrects the file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.EnumGetMethod;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    static {
        Config.setInsertionOrderPreserved(true);
    }

    private final ConfigSpec spec = new ConfigSpec();
    private final Map<String, String> comments = new LinkedHashMap<>();
    private CommentedConfig data;

    public int correct(CommentedConfig config) {
        data = config;
        int fixed = spec.correct(config);
        comments.forEach(config::setComment);
        return fixed;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();
        private String comment;

        public Builder comment(String text) {
            comment = text;
            return this;
        }

        /**
         * The translation key is dropped here; Forge keeps it for the config screen.
         */
        public Builder translation(String key) {
            return this;
        }

        /**
         * Forge marks the value as needing a world restart; here nothing is recorded.
         */
        public Builder worldRestart() {
            return this;
        }

        public Builder push(String name) {
            key(name);
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return value(new BooleanValue(), name, defaultValue, v -> v instanceof Boolean);
        }

        public <V extends Enum<V>> ConfigValue<V> defineEnum(String name, V defaultValue) {
            return value(new ConfigValue<>(), name, defaultValue, v -> v != null && EnumGetMethod.NAME.validate(v, defaultValue.getDeclaringClass()));
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), spec);
        }

        private String key(String name) {
            String key = path.isEmpty() ? name : String.join(".", path) + "." + name;
            if (comment != null) spec.comments.put(key, comment);
            comment = null;
            return key;
        }

        private <T, V extends ConfigValue<T>> V value(V handle, String name, T defaultValue, Predicate<Object> valid) {
            handle.path = key(name);
            handle.spec = spec;
            handle.defaultValue = defaultValue;
            spec.spec.define(handle.path, defaultValue, valid);
            return handle;
        }
    }

    public static class ConfigValue<T> {
        ForgeConfigSpec spec;
        String path;
        T defaultValue;

        @SuppressWarnings({"unchecked", "rawtypes"})
        public T get() {
            Object value = spec.data.get(path);
            return defaultValue instanceof Enum ? (T) EnumGetMethod.NAME.get(value, ((Enum) defaultValue).getDeclaringClass()) : (T) value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }
}
