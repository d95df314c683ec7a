/*
 * Holds a fixed catalog of stickers and answers lookups by id. The list is built once when the
 * class loads, and a static block then indexes it into an insertion-ordered map keyed by id.
 * getAll() returns the list in catalog order. emoji() resolves an id through the map and falls
 * back to the bluebird entry when the id is unknown. The single INSTANCE has no state of its own,
 * since both methods read the shared static fields.
 */
package com.dorrevo.app.feature.profile;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Catalog of collectible stickers, each with an id, a display name,
 * an emoji and a colour.
 */
public final class TuStickers {

    /**
     * This is the only instance, because the constructor is private. Its methods read static
     * fields, so every caller sees the same catalog.
     */
    public static final TuStickers INSTANCE = new TuStickers();

    private TuStickers() {}

    /**
     * Immutable value type whose equality covers all four fields, so two stickers with the same id
     * but a different hex are unequal.
     */
    public static final class Sticker {
        private final String id;
        private final String name;
        private final String emoji;
        private final long hex;

        public Sticker(String id, String name, String emoji, long hex) {
            this.id = id;
            this.name = name;
            this.emoji = emoji;
            this.hex = hex;
        }

        public final String getId() { return id; }
        public final String getName() { return name; }
        public final String getEmoji() { return emoji; }
        public final long getHex() { return hex; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Sticker)) return false;
            Sticker other = (Sticker) o;
            return Objects.equals(id, other.id)
                    && Objects.equals(name, other.name)
                    && Objects.equals(emoji, other.emoji)
                    && hex == other.hex;
        }

        @Override
        public int hashCode() {
            // Combines the fields in the same order that equals compares them, with multiplier 31,
            // so equal stickers give equal hashes.
            return ((id.hashCode() * 31 + name.hashCode()) * 31 + emoji.hashCode()) * 31 + Long.hashCode(hex);
        }

        @Override
        public String toString() {
            return "Sticker(id=" + id + ", name=" + name + ", emoji=" + emoji + ", hex=" + hex + ")";
        }
    }

    /**
     * Arrays.asList gives a fixed-size list, so add and remove throw
     * UnsupportedOperationException. The 58 entries keep this order in getAll(). The plane and
     * ball emoji end with a U+FE0F, so the emoji strings are not all two chars long.
     */
    private static final List<Sticker> all = Arrays.asList(
            new Sticker("bluebird", "小蓝鸟", "\uD83D\uDC26", 5941734L),
            new Sticker("owl", "猫头鹰", "\uD83E\uDD89", 9333704L),
            new Sticker("penguin", "企鹅", "\uD83D\uDC27", 3096150L),
            new Sticker("parrot", "鹦鹉", "\uD83E\uDD9C", 2275494L),
            new Sticker("chick", "小鸡", "\uD83D\uDC24", 16763196L),
            new Sticker("duck", "小鸭", "\uD83E\uDD86", 15909424L),
            new Sticker("flamingo", "火烈鸟", "\uD83E\uDDA9", 15761064L),
            new Sticker("peacock", "孔雀", "\uD83E\uDD9A", 2006666L),
            new Sticker("bear", "小熊", "\uD83D\uDC3B", 11565646L),
            new Sticker("rabbit", "兔子", "\uD83D\uDC30", 15900864L),
            new Sticker("cat", "猫", "\uD83D\uDC31", 15765822L),
            new Sticker("dog", "狗", "\uD83D\uDC36", 15254634L),
            new Sticker("panda", "熊猫", "\uD83D\uDC3C", 13225942L),
            new Sticker("fox", "狐狸", "\uD83E\uDD8A", 14969147L),
            new Sticker("frog", "青蛙", "\uD83D\uDC38", 7323466L),
            new Sticker("koala", "考拉", "\uD83D\uDC28", 9413560L),
            new Sticker("pig", "小猪", "\uD83D\uDC37", 16033446L),
            new Sticker("tiger", "老虎", "\uD83D\uDC2F", 15764004L),
            new Sticker("lion", "狮子", "\uD83E\uDD81", 14263361L),
            new Sticker("elephant", "大象", "\uD83D\uDC18", 10135476L),
            new Sticker("giraffe", "长颈鹿", "\uD83E\uDD92", 14725708L),
            new Sticker("whale", "鲸鱼", "\uD83D\uDC33", 4882388L),
            new Sticker("octopus", "章鱼", "\uD83D\uDC19", 12736155L),
            new Sticker("dolphin", "海豚", "\uD83D\uDC2C", 6537960L),
            new Sticker("crab", "螃蟹", "\uD83E\uDD80", 14699319L),
            new Sticker("turtle", "海龟", "\uD83D\uDC22", 5152362L),
            new Sticker("squid", "鱿鱼", "\uD83E\uDD91", 12160224L),
            new Sticker("clownfish", "小丑鱼", "\uD83D\uDC20", 16747069L),
            new Sticker("bee", "蜜蜂", "\uD83D\uDC1D", 16106776L),
            new Sticker("ladybug", "瓢虫", "\uD83D\uDC1E", 14432826L),
            new Sticker("butterfly", "蝴蝶", "\uD83E\uDD8B", 6277096L),
            new Sticker("unicorn", "独角兽", "\uD83E\uDD84", 14711752L),
            new Sticker("dragon", "小龙", "\uD83D\uDC32", 4171356L),
            new Sticker("robot", "机器人", "\uD83E\uDD16", 8095636L),
            new Sticker("alien", "外星人", "\uD83D\uDC7D", 9426026L),
            new Sticker("ghost", "小幽灵", "\uD83D\uDC7B", 13160154L),
            new Sticker("teddy", "泰迪熊", "\uD83E\uDDF8", 12159578L),
            new Sticker("rocket", "小火箭", "\uD83D\uDE80", 5596876L),
            new Sticker("train", "小火车", "\uD83D\uDE82", 7043727L),
            new Sticker("plane", "小飞机", "\u2708\uFE0F", 5219292L),
            new Sticker("ball", "足球", "\u26BD\uFE0F", 3815994L),
            new Sticker("balloon", "气球", "\uD83C\uDF88", 14698303L),
            new Sticker("kite", "风筝", "\uD83E\uDE81", 14965644L),
            new Sticker("guitar", "吉他", "\uD83C\uDFB8", 10506797L),
            new Sticker("rainbow", "彩虹", "\uD83C\uDF08", 7317724L),
            new Sticker("strawberry", "草莓", "\uD83C\uDF53", 14826314L),
            new Sticker("orange", "橘子", "\uD83C\uDF4A", 16089632L),
            new Sticker("watermelon", "西瓜", "\uD83C\uDF49", 5025616L),
            new Sticker("avocado", "牛油果", "\uD83E\uDD51", 3963463L),
            new Sticker("pineapple", "菠萝", "\uD83C\uDF4D", 15119141L),
            new Sticker("grape", "葡萄", "\uD83C\uDF47", 8014760L),
            new Sticker("apple", "苹果", "\uD83C\uDF4E", 14169135L),
            new Sticker("banana", "香蕉", "\uD83C\uDF4C", 15978566L),
            new Sticker("peach", "桃子", "\uD83C\uDF51", 16228220L),
            new Sticker("lemon", "柠檬", "\uD83C\uDF4B", 15587378L),
            new Sticker("blueberry", "蓝莓", "\uD83E\uDED0", 5006262L),
            new Sticker("cherry", "樱桃", "\uD83C\uDF52", 12854088L),
            new Sticker("kiwi", "猕猴桃", "\uD83E\uDD5D", 8369471L)
    );

    /**
     * Built from all in the static block. A repeated id would keep only the later sticker here,
     * while all would still list both.
     */
    private static final Map<String, Sticker> byId;

    static {
        // Presized so the whole catalog fits without rehashing, never below 16.
        int capacity = (int) (all.size() / 0.75f) + 1;
        // With 58 stickers, 58 / 0.75 = 77.33, which is cast to 77; adding 1 gives 78, which is
        // above 16 and is used as is.
        Map<String, Sticker> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Sticker sticker : all) {
            map.put(sticker.getId(), sticker);
        }
        byId = map;
    }

    public final List<Sticker> getAll() { return all; }

    /**
     * Returns the emoji of the sticker with this id, or the bluebird emoji when the id is unknown
     * or null. For example, emoji("cat") gives the cat entry's emoji and emoji("zebra") gives
     * bluebird's.
     */
    public final String emoji(String id) {
        Sticker s = byId.get(id);
        if (s != null) {
            String em = s.getEmoji();
            // A null emoji also falls through to the fallback instead of being returned.
            if (em != null) return em;
        }
        Sticker fallbackSticker = byId.get("bluebird");
        // This throws only if bluebird is removed from the catalog, since byId is built from all.
        if (fallbackSticker == null) {
            throw new NoSuchElementException("No sticker with id bluebird");
        }
        return fallbackSticker.getEmoji();
    }
}
