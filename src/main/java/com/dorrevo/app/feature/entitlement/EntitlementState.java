/*
 * Every read and write goes through one lock, and onFetched sets snapshot, fetch time and owner
 * together, so readers never see them from different fetches.
 */
package com.dorrevo.app.feature.entitlement;

/**
 * 授权状态的持有方——纯状态机，无 IO。
 * 竞态保护：拉取前 {@link #beginFetch()} 取 seq，结果回来时 {@link #onFetched} 比对，不一致即丢弃。
 */
public final class EntitlementState {
   public static final Companion Companion = new Companion();

   /**
    * Guards all four mutable fields below.
    */
   private final Object lock = new Object();

   /** 服务端最近一次授权快照；null = 尚未成功拉取或已清空。 */
   private EntitlementView _server;

   /** 最近一次成功拉取的壁钟 ms；0 = 尚未成功或已清空。 */
   private long _lastFetchedAtMs;

   /** 最近一次成功入账快照所属账户 userId；未知＝null。 */
   private Long _ownerUserId;

   /** seq-lock 序号，单调递增；凭它拒收陈旧响应。 */
   private long seq;

   public final long getLastFetchedAtMs() {
      synchronized (lock) {
         return _lastFetchedAtMs;
      }
   }

   public final Long getOwnerUserId() {
      synchronized (lock) {
         return _ownerUserId;
      }
   }

   /** 返回当前服务端快照；参数不参与判断。 */
   public final EntitlementView current(long nowMs) {
      synchronized (lock) {
         return _server;
      }
   }

   /**
    * 开始一次服务端拉取：递增序号并返回新值。调用方持有序号，返回后凭它校验是否仍最新。
    * 清空同样递增序号——飞行中的旧响应一律失效丢弃。
    */
   public final long beginFetch() {
      synchronized (lock) {
         return ++seq;
      }
   }

   /**
    * 清空服务端态并递增序号（飞行中拉取作废）；返回递增前的 seq。
    */
   public final long clear() {
      synchronized (lock) {
         _server = null;
         _ownerUserId = null;
         _lastFetchedAtMs = 0L;
         return seq++;
      }
   }

   public final void dropOverlay() {
      synchronized (lock) {}
   }

   public final boolean isFresh(long now, long maxAgeMs) {
      // Needs a recorded fetch first. With lastFetchedAtMs 1000 and maxAgeMs 3000, now 3500 is
      // fresh and now 4000 is not; a time of 0 always reads as stale.
      return getLastFetchedAtMs() != 0L && now - getLastFetchedAtMs() < maxAgeMs;
   }

   public final void onFetchFailed() {
   }

   /**
    * 写入一次拉取结果。序号不匹配（期间发生过新的拉取或清空）则丢弃。
    * 写入成功返回 true。
    */
   public final boolean onFetched(long fetchSeq, EntitlementView view, long fetchedAtMs, Long forUserId) {
      synchronized (lock) {
         // Example: beginFetch returns 5, then clear() returns 5 and moves seq to 6, so
         // onFetched(5, ...) is refused and returns false.
         if (fetchSeq == seq) {
            _server = view;
            _lastFetchedAtMs = fetchedAtMs;
            _ownerUserId = forUserId;
            return true;
         }
      }
      return false;
   }

   public static final class Companion {
      private Companion() {}
   }
}
