/*
 * Builds the tap-bubble text and accessibility text for Eggy grid cells from a cell index and a
 * point count. bubbleFor turns the count into a hatched number with EggyStage.stageOf, classifies
 * the cell with cellStateOf, and uses next or silhouette text only when the count is known and
 * formed is false. next and silhouette build the templated strings.
 */
package com.dorrevo.app.tu.eggy;

public final class EggyTapMessage {

    public static final EggyTapMessage INSTANCE = new EggyTapMessage();

    private EggyTapMessage() {
    }

    /**
     * 根据编号 × 状态生成点击弹文案。
     * @param index 格子编号
     * @param hatchedEggCount 累计能量点（null 表示未知）
     * @return 弹文案；UNLOCKED 时返 null（不弹）
     */
    public String bubbleFor(int index, Integer hatchedEggCount, boolean formed) {
        // A null count is treated as 0 for classification, but it still leads to the general
        // message below.
        int hatched = hatchedEggCount != null ? hatchedEggCount.intValue() : 0;
        EggyStage stage = EggyStage.INSTANCE;
        int current = stage.stageOf(hatched);
        EggyStage.CellState state = stage.cellStateOf(index, current);
        // 已解锁：不弹
        if (state == EggyStage.CellState.UNLOCKED) {
            return null;
        }
        if (hatchedEggCount != null && !formed) {
            switch (state) {
                case NEXT:
                    // With 10 points, stageOf gives 1, so index 2 is NEXT; energyFilled gives 3,
                    // so this returns next(4).
                    return next(7 - stage.energyFilled(hatched));
                case SILHOUETTE:
                    // With the same 10 points, index 4 is SILHOUETTE and shows silhouette(3).
                    return silhouette(index - current);
                default:
                    return "神秘蛋仔还在路上，每天拿到 5 颗星就能更快见到它\u00a0✨";
            }
        }
        // 能量未知或 formed 时的通用提示
        return "每天拿到 5 颗星，就能点亮能量\u00a0✨";
    }

    /**
     * 格子的描述文案：未解锁时为“未解锁”；已解锁为“第 N 只蛋仔”（N = index + 1），formed 时追加“，现在”。
     */
    public String contentDescription(EggyStage.CellState state, int index, boolean formed) {
        if (state != EggyStage.CellState.UNLOCKED) return "未解锁";
        // The number shown counts from one, so index 0 reads as number 1.
        if (formed) return "第 " + (index + 1) + " 只蛋仔，现在";
        return "第 " + (index + 1) + " 只蛋仔";
    }

    public String next(int needed) {
        return "再点亮 " + needed + " 颗能量，就能见到它啦\u00a0✨";
    }

    /**
     * 累计能量点 → 当前已孵化数；未知（null）时返回 null。
     */
    public Integer nowIndex(Integer hatchedEggCount) {
        if (hatchedEggCount != null) {
            int hatched = hatchedEggCount.intValue();
            return EggyStage.INSTANCE.stageOf(hatched);
        }
        return null;
    }

    public String silhouette(int indexAhead) {
        return "再变身 " + indexAhead + " 次就能遇见它，加油\u00a0💪";
    }
}
