/*
 * Immutable value holder for a coupon page, made of a product map, a price map and optional expiry
 * text. Value-based equals and hashCode cover all three fields.
 */
package com.dorrevo.app.feature.entitlement;

import ca.s_2;

import java.util.Map;

public final class PageCoupon {
    private final Map<String, String> products;
    private final Map<String, String> prices;
    private final String expiryText;

    /**
     * Both maps are checked with s_2.e under their names before being stored as passed in;
     * expiryText may be null.
     */
    public PageCoupon(Map<String, String> products, Map<String, String> prices, String expiryText) {
        s_2.e(products, "products");
        s_2.e(prices, "prices");
        this.products = products;
        this.prices = prices;
        this.expiryText = expiryText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageCoupon)) {
            return false;
        }
        PageCoupon pageCoupon = (PageCoupon) obj;
        return s_2.a(this.products, pageCoupon.products) && s_2.a(this.prices, pageCoupon.prices) && s_2.a(this.expiryText, pageCoupon.expiryText);
    }

    public final String getExpiryText() {
        return this.expiryText;
    }

    public final Map<String, String> getPrices() {
        return this.prices;
    }

    public final Map<String, String> getProducts() {
        return this.products;
    }

    @Override
    public int hashCode() {
        // The hash combines the fields in order, each step multiplying by 31. With product hash P,
        // price hash Q and a null expiry, the result is (Q + 31P) * 31, because null adds 0.
        int result = (this.prices.hashCode() + (this.products.hashCode() * 31)) * 31;
        String expiryText = this.expiryText;
        return result + (expiryText == null ? 0 : expiryText.hashCode());
    }

    @Override
    public String toString() {
        Map<String, String> products = this.products;
        Map<String, String> prices = this.prices;
        String expiryText = this.expiryText;
        StringBuilder sb = new StringBuilder("PageCoupon(products=");
        sb.append(products);
        sb.append(", prices=");
        sb.append(prices);
        sb.append(", expiryText=");
        sb.append(expiryText);
        sb.append(")");
        return sb.toString();
    }
}
