package unnamed;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Objects;

public final class MetricStyle extends CompatStyle {
    public final ArrayList metrics = new ArrayList();
    public int criticalIndex = 0;

    @Override
    public String getStyleClassName() {
        return "androidx.core.app.NotificationCompat$MetricStyle";
    }

    @Override
    public void removeFromBundle(Bundle output) {
        super.removeFromBundle(output);
        output.remove("android.metrics");
        output.remove("android.metrics.criticalIndex");
    }

    @Override
    public void writeToBundle(Bundle output) {
        super.writeToBundle(output);
        if (Build.VERSION.SDK_INT >= 37) {
            return;
        }
        ArrayList metricsList = new ArrayList();
        for (Object metricEntry : metrics) {
            Metric metric = (Metric) metricEntry;
            Bundle metricBundle = new Bundle();
            AutofillState value = metric.mValue;
            Bundle valueBundle = new Bundle();
            if (value instanceof TimeDifferenceValue) {
                valueBundle.putInt("_type", 1);
            } else if (value instanceof DateValue) {
                valueBundle.putInt("_type", 2);
            } else if (value instanceof TimeValue) {
                valueBundle.putInt("_type", 3);
            } else if (value instanceof IntegerValue) {
                valueBundle.putInt("_type", 4);
            } else if (value instanceof FixedFloatValue) {
                valueBundle.putInt("_type", 5);
            } else if (value instanceof TextValue) {
                valueBundle.putInt("_type", 6);
            } else {
                throw new AssertionError("Impossible MetricValue subclass: " + value);
            }
            value.writeTo(valueBundle);
            metricBundle.putBundle("value", valueBundle);
            metricBundle.putString("label", metric.mLabel);
            metricBundle.putInt("semanticStyle", metric.mSemanticStyle);
            metricsList.add(metricBundle);
        }
        output.putParcelableArrayList("android.metrics", metricsList);
        output.putInt("android.metrics.criticalIndex", criticalIndex);
    }

    @Override
    public void readFromBundle(Bundle input) {
        super.readFromBundle(input);
        metrics.clear();
        ArrayList metricsList;
        if (Build.VERSION.SDK_INT >= 34) {
            metricsList = BundleHelper.getBundleList(input, "android.metrics");
        } else {
            metricsList = input.getParcelableArrayList("android.metrics");
        }
        if (metricsList != null) {
            for (Object metricObj : metricsList) {
                Bundle metricBundle = (Bundle) metricObj;
                if (metricBundle == null) {
                    continue;
                }
                Bundle valueBundle = metricBundle.getBundle("value");
                Metric metric;
                if (valueBundle != null) {
                    AutofillState value = null;
                    switch (valueBundle.getInt("_type")) {
                        case 1: {
                            Instant instant = valueBundle.containsKey("zeroTime") ? Instant.ofEpochMilli(valueBundle.getLong("zeroTime")) : null;
                            Long u = valueBundle.containsKey("zeroElapsedRealtime") ? valueBundle.getLong("zeroElapsedRealtime") : null;
                            Duration due = valueBundle.containsKey("pausedDuration") ? Duration.ofMillis(valueBundle.getLong("pausedDuration")) : null;
                            if (instant != null || u != null || due != null) {
                                value = new TimeDifferenceValue(instant, u, due, valueBundle.getBoolean("countDown"), valueBundle.getInt("format"));
                            }
                            break;
                        }
                        case 2: {
                            LocalDate date = valueBundle.containsKey("value") ? LocalDate.ofEpochDay(valueBundle.getLong("value")) : null;
                            if (date != null) {
                                value = new DateValue(date, valueBundle.getInt("format", 0));
                            }
                            break;
                        }
                        case 3: {
                            LocalTime time = valueBundle.containsKey("value") ? LocalTime.ofSecondOfDay(valueBundle.getLong("value")) : null;
                            if (time != null) {
                                value = new TimeValue(time);
                            }
                            break;
                        }
                        case 4: {
                            int intValue = valueBundle.getInt("value");
                            String unit = valueBundle.getString("unit");
                            value = new IntegerValue(intValue, unit);
                            break;
                        }
                        case 5: {
                            float floatValue = valueBundle.getFloat("value");
                            String unit2 = valueBundle.getString("unit");
                            int minDigits = valueBundle.getInt("minDigits", 0);
                            int maxDigits = valueBundle.getInt("maxDigits", 2);
                            value = new FixedFloatValue(floatValue, unit2, minDigits, maxDigits);
                            break;
                        }
                        case 6: {
                            String strVal = valueBundle.getString("value", "");
                            String strUnit = valueBundle.getString("unit");
                            value = new TextValue(strVal, strUnit);
                            break;
                        }
                    }
                    if (value != null) {
                        String metricLabel = metricBundle.getString("label");
                        int semStyle = metricBundle.getInt("semanticStyle", 0);
                        metric = new Metric(value, metricLabel, semStyle);
                    } else {
                        metric = null;
                    }
                    if (metric != null) metrics.add(metric);
                }
            }
        }
        criticalIndex = input.getInt("android.metrics.criticalIndex", 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MetricStyle{mMetrics=");
        Object metricsValue = metrics;
        builder.append(metricsValue);
        builder.append(", mCriticalMetric=");
        return TextBuilders.finish(criticalIndex, "}", builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof MetricStyle) {
            MetricStyle style = (MetricStyle) other;
            if (this == other) return true;
            Object metricsValue = metrics;
            Object otherMetrics = style.metrics;
            return metricsValue.equals(otherMetrics) && criticalIndex == style.criticalIndex;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object[] fields = new Object[2];
        fields[0] = metrics;
        Object criticalValue = criticalIndex;
        fields[1] = criticalValue;
        return Objects.hash(fields);
    }

    @Override
    public void applyStyle(CompatBuilder builder) {
        if (metrics.isEmpty()) {
            Logger2.illegalArgument("A MetricStyle must have at least one Metric");
            return;
        }
        if (Build.VERSION.SDK_INT >= 37) {
            ((Notification.Builder) builder.platformBuilder).setStyle(MetricStyleApi37.createStyle(this));
        }
    }
}
