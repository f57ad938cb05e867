// Stand-in for Unity Mediation's instantiation service proto Sdk messages (the SDK is not rebuilt here).
package com.unity3d.mediation.instantiationservice.v1.proto;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Sdk {
    private Sdk() {
    }

    public static final class ConfigurationResponse {
        private final AdUnit adUnit;

        /**
         * Messages here are built with public constructors and their fields are never checked,
         * whereas protobuf-generated messages can only be made through their builders or by
         * parsing.
         */
        public ConfigurationResponse(AdUnit adUnit) {
            this.adUnit = adUnit;
        }

        public AdUnit getAdUnit() {
            return adUnit;
        }

        public static final class AdUnit {
            private final String adUnitId;
            private final Waterfall waterfall;

            public AdUnit(String adUnitId, Waterfall waterfall) {
                this.adUnitId = adUnitId;
                this.waterfall = waterfall;
            }

            public String getAdUnitId() {
                return adUnitId;
            }

            public Waterfall getWaterfall() {
                return waterfall;
            }
        }

        public static final class Waterfall {
            private final String waterfallId;
            private final List<LineItem> lineItems;

            public Waterfall(String waterfallId, List<LineItem> lineItems) {
                this.waterfallId = waterfallId;
                this.lineItems = lineItems;
            }

            public String getWaterfallId() {
                return waterfallId;
            }

            public List<LineItem> getLineItemsList() {
                return Collections.unmodifiableList(lineItems);
            }
        }

        public static final class LineItem {
            private final Builder builder;

            private LineItem(Builder builder) {
                this.builder = builder;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public String getLineItemId() {
                return builder.lineItemId;
            }

            public Enums.AdNetworkName getAdNetwork() {
                return builder.adNetwork;
            }

            public double getPubRev() {
                return builder.pubRev;
            }

            public long getPubRevPerImpressionInMicros() {
                return builder.pubRevPerImpressionInMicros;
            }

            public String getPubRevCurrency() {
                return builder.pubRevCurrency;
            }

            public String getPubRevAccuracy() {
                return builder.pubRevAccuracy;
            }

            public String getLineItemName() {
                return builder.lineItemName;
            }

            public Enums.LineItemPriorityType getLineItemPriorityType() {
                return builder.priorityType;
            }

            public Enums.UsageType getLineItemUsageType() {
                return builder.usageType;
            }

            public Map<String, String> getItemParametersMap() {
                return Collections.unmodifiableMap(builder.itemParameters);
            }

            public static final class Builder {
                /**
                 * Unset string fields read as an empty string, as in protobuf. The three enum
                 * fields, though, stay null until they are set, whereas a protobuf getter returns
                 * the enum's zero-numbered value.
                 */
                private String lineItemId = "";
                private Enums.AdNetworkName adNetwork;
                private double pubRev;
                private long pubRevPerImpressionInMicros;
                private String pubRevCurrency = "";
                private String pubRevAccuracy = "";
                private String lineItemName = "";
                private Enums.LineItemPriorityType priorityType;
                private Enums.UsageType usageType;
                private final Map<String, String> itemParameters = new HashMap<>();

                /**
                 * These setters accept null, unlike protobuf-generated builders, which throw
                 * NullPointerException for a null string, enum, map key or map value.
                 */
                public Builder setLineItemId(String value) {
                    lineItemId = value;
                    return this;
                }

                public Builder setAdNetwork(Enums.AdNetworkName value) {
                    adNetwork = value;
                    return this;
                }

                public Builder setPubRev(double value) {
                    pubRev = value;
                    return this;
                }

                public Builder setPubRevPerImpressionInMicros(long value) {
                    pubRevPerImpressionInMicros = value;
                    return this;
                }

                public Builder setPubRevCurrency(String value) {
                    pubRevCurrency = value;
                    return this;
                }

                public Builder setPubRevAccuracy(String value) {
                    pubRevAccuracy = value;
                    return this;
                }

                public Builder setLineItemName(String value) {
                    lineItemName = value;
                    return this;
                }

                public Builder setLineItemPriorityType(Enums.LineItemPriorityType value) {
                    priorityType = value;
                    return this;
                }

                public Builder setLineItemUsageType(Enums.UsageType value) {
                    usageType = value;
                    return this;
                }

                public Builder putItemParameters(String key, String value) {
                    itemParameters.put(key, value);
                    return this;
                }

                public LineItem build() {
                    Builder copy = new Builder();
                    copy.lineItemId = lineItemId;
                    copy.adNetwork = adNetwork;
                    copy.pubRev = pubRev;
                    copy.pubRevPerImpressionInMicros = pubRevPerImpressionInMicros;
                    copy.pubRevCurrency = pubRevCurrency;
                    copy.pubRevAccuracy = pubRevAccuracy;
                    copy.lineItemName = lineItemName;
                    copy.priorityType = priorityType;
                    copy.usageType = usageType;
                    copy.itemParameters.putAll(itemParameters);
                    return new LineItem(copy);
                }
            }
        }
    }
}
