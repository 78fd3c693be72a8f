// Stand-in for Google Analytics hit builders (not the real SDK): a hit is a map of its fields.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HitBuilders {

    static class HitBuilder<T extends HitBuilder<T>> {
        final Map<String, String> hit = new LinkedHashMap<>();

        HitBuilder(String type) {
            // Fields are keyed by plain names such as "type" and "category" in this stub, unlike
            // the real SDK, which uses Measurement Protocol keys such as "&t" and "&ec".
            hit.put("type", type);
        }

        T set(String field, String value) {
            hit.put(field, value);
            return (T) this;
        }

        public T setCategory(String category) {
            return set("category", category);
        }

        public T setLabel(String label) {
            return set("label", label);
        }

        public T setValue(long value) {
            return set("value", String.valueOf(value));
        }

        public Map<String, String> build() {
            return hit;
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            super("screenview");
        }
    }

    public static class TimingBuilder extends HitBuilder<TimingBuilder> {
        public TimingBuilder() {
            super("timing");
        }

        public TimingBuilder setVariable(String variable) {
            return set("variable", variable);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            super("event");
        }

        public EventBuilder setAction(String action) {
            return set("action", action);
        }
    }
}
