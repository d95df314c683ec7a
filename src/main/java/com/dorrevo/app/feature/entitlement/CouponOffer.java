/*
 * Immutable pairing of a product id with a price kept as text, with value equality over both
 * fields.
 */
package com.dorrevo.app.feature.entitlement;

import app.dispatch.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

/**
 * 会员券报价：商品 productId 与对应价格。
 */
public final class CouponOffer {
   private final String productId;
   /**
    * Compared as text, so "9.9" and "9.90" count as different offers.
    */
   private final String priceCny;

   public CouponOffer(String productId, String priceCny) {
      this.productId = productId;
      this.priceCny = priceCny;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CouponOffer)) {
         return false;
      }
      CouponOffer offer = (CouponOffer) other;
      if (!Intrinsics.areEqual(productId, offer.productId)) {
         return false;
      }
      if (!Intrinsics.areEqual(priceCny, offer.priceCny)) {
         return false;
      }
      return true;
   }

   public final String getPriceCny() {
      return priceCny;
   }

   public final String getProductId() {
      return productId;
   }

   @Override
   public int hashCode() {
      // 31 times productId's hash plus priceCny's hash, so equal offers hash alike.
      int hash = productId.hashCode() * 31;
      return priceCny.hashCode() + hash;
   }

   @Override
   public String toString() {
      return StringBuilders.concat("CouponOffer(productId=", productId, ", priceCny=", priceCny, ")");
   }
}
