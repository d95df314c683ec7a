package com.dorrevo.app.tu.eggy;

/**
 * 成长规则：累计 7 能量点 = 孵化 1 只新蛋 = 成长图 +1。
 * stage 0=base，1=eggy_1 …… 12=eggy_12（成长图封顶）。
 */
public final class EggyStage {

    public static final EggyStage INSTANCE = new EggyStage();

    private EggyStage() {
    }

    /**
     * 累计能量点 → 已孵化数（每 7 能量点孵化 1 只）。
     * base = 0 能量；eggy_1 = 7；…… eggy_12 = 84。
     */
    public int stageOf(int totalPoints) {
        // Non-positive totals give 0. Otherwise the division truncates, e.g. 20 points → 2
        // hatched, 84 → 12.
        if (totalPoints <= 0) return 0;
        return totalPoints / 7;
    }

    /** 累计能量点 → 成长图编号，封顶 12。 */
    public int artworkStage(int totalPoints) {
        int stage = stageOf(totalPoints);
        // Only the artwork index is clamped; stageOf stays uncapped, e.g. 100 points → stageOf 14,
        // artwork 12.
        if (stage > 12) return 12;
        return stage;
    }

    /** 格子显示态：已解锁 / 下一只 / 后续几只（剪影）/ 更远（锁定） */
    public enum CellState {
        UNLOCKED,
        NEXT,
        SILHOUETTE,
        LOCKED;

    }

    /** 某个位置在当前已孵化数下的显示态。指 eggy{index}：UNLOCKED ≤ hatched / NEXT = hatched+1 / SILHOUETTE = hatched+2..+4 */
    public CellState cellStateOf(int index, int hatchedEggCount) {
        if (index <= hatchedEggCount) return CellState.UNLOCKED;
        if (index == hatchedEggCount + 1) return CellState.NEXT;
        // e.g. with 3 hatched: indexes 0–3 UNLOCKED, 4 NEXT, 5–7 SILHOUETTE, 8 and above LOCKED.
        if (index <= hatchedEggCount + 4) return CellState.SILHOUETTE;
        return CellState.LOCKED;
    }

    /** 当前这只蛋已点亮的能量格数（累计点数 % 7） */
    public int energyFilled(int totalPoints) {
        if (totalPoints <= 0) return 0;
        // e.g. 20 points → 6 filled; any multiple of 7 gives 0, not 7.
        return totalPoints % 7;
    }

    /** 成长图 index → asset 文件名 */
    public String assetNameOf(int artworkIndex) {
        if (artworkIndex <= 0) return "Pet/eggy_base.png";
        // Indexes above 12 are not clamped here; callers pass artworkStage results.
        return "Pet/eggy_" + artworkIndex + ".png";
    }
}
