// Stand-in for NeoForge's ModConfigSpec: sections of commented values, loaded from a TOML file
// and written back with the defaults for anything missing, unreadable or out of range.
package net.neoforged.neoforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    private final List<ConfigValue<?>> values;
    private boolean loaded;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void load(Path file) {
        Map<String, String> read = new HashMap<>();
        try {
            if (Files.exists(file)) {
                String section = "";
                for (String line : Files.readAllLines(file)) {
                    String t = line.trim();
                    if (t.isEmpty() || t.startsWith("#")) continue;
                    if (t.startsWith("[")) {
                        section = t.substring(1, t.length() - 1).replace("\"", "");
                    } else if (t.contains("=")) {
                        // Everything after the first '=' is kept whole, so a value with an inline
                        // comment, such as "a = 5 # note", fails to parse and is reset to its
                        // default; NeoForge's TOML parser would read 5.
                        String[] kv = t.split("=", 2);
                        read.put(section + "." + kv[0].trim(), kv[1].trim());
                    }
                }
            }
            boolean corrected = false;
            for (ConfigValue<?> value : values) {
                String text = read.get(value.section + "." + value.name);
                Object parsed = text == null ? null : value.parse(text);
                corrected |= parsed == null;
                value.value = parsed == null ? value.defaultValue : parsed;
            }
            loaded = true;
            if (corrected) save(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void save(Path file) throws IOException {
        StringBuilder out = new StringBuilder();
        String section = null;
        for (ConfigValue<?> value : values) {
            if (!value.section.equals(section)) {
                section = value.section;
                out.append(out.length() == 0 ? "" : "\n").append("[\"").append(section).append("\"]\n");
            }
            for (String comment : value.comments) out.append("\t#").append(comment).append('\n');
            if (value.range != null) out.append("\t#Range: ").append(value.range).append('\n');
            out.append('\t').append(value.name).append(" = ").append(value.value).append('\n');
        }
        Files.writeString(file, out.toString());
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String[] comment = new String[0];

        public Builder push(String section) {
            path.add(section);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String... lines) {
            comment = lines;
            return this;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            value.section = String.join(".", path);
            value.comments = comment;
            comment = new String[0];
            values.add(value);
            return value;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(name, defaultValue));
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(name, defaultValue, min, max));
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(new DoubleValue(name, defaultValue, min, max));
        }

        public ModConfigSpec build() {
            ModConfigSpec spec = new ModConfigSpec(List.copyOf(values));
            values.forEach(v -> v.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> {
        final String name;
        final T defaultValue;
        final Predicate<T> valid;
        final String range;
        String section;
        String[] comments;
        ModConfigSpec spec;
        Object value;
        private final java.util.function.Function<String, T> parser;

        ConfigValue(String name, T defaultValue, java.util.function.Function<String, T> parser, Predicate<T> valid, String range) {
            this.name = name;
            this.defaultValue = defaultValue;
            this.parser = parser;
            this.valid = valid;
            this.range = range;
        }

        T parse(String text) {
            try {
                T parsed = parser.apply(text);
                return valid.test(parsed) ? parsed : null;
            } catch (RuntimeException e) {
                return null;
            }
        }

        @SuppressWarnings("unchecked")
        public T get() {
            if (spec == null || !spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return (T) value;
        }

        public List<String> getPath() {
            // A value defined outside any section gets a leading empty element here, as "".split
            // gives [""], so x yields ["", "x"], where NeoForge gives ["x"].
            List<String> p = new ArrayList<>(Arrays.asList(section.split("\\.")));
            p.add(name);
            return p;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String name, boolean defaultValue) {
            super(name, defaultValue, t -> {
                if (!t.equals("true") && !t.equals("false")) throw new IllegalArgumentException(t);
                return Boolean.parseBoolean(t);
            }, v -> true, null);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String name, int defaultValue, int min, int max) {
            super(name, defaultValue, Integer::parseInt, v -> v >= min && v <= max, min + " ~ " + max);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String name, double defaultValue, double min, double max) {
            super(name, defaultValue, Double::parseDouble, v -> v >= min && v <= max, min + " ~ " + max);
        }
    }
}
