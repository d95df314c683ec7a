/*
 * Defines the results of the entry auto-play decision. There are four stateless singletons, Wait,
 * Drop, Adopt and Resume, plus Play, which carries the lesson to start. Each singleton equals any
 * instance of its own class, returns a fixed hash, and uses its name as toString. Play compares by
 * its lesson, so two decisions naming equal lessons are equal.
 */
package com.dorrevo.app.feature.playlist;

import ca.s_2;

/** 入口自动播放决策（由 [decideEntryAutoPlay] 产出）。 */
public interface EntryAutoPlay {


    /** 暂不动作：入口尚未解析、找不到入口课，或池子仍在加载。 */
    final class Wait implements EntryAutoPlay {
        /**
         * The constructor is private, so outside code uses INSTANCE.
         */
        public static final Wait INSTANCE = new Wait();

        private Wait() {
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Wait;
        }

        @Override
        public int hashCode() {
            // A fixed constant. All Wait values are equal under equals, so they must share one
            // hash.
            return -833270249;
        }

        @Override
        public String toString() {
            return "Wait";
        }
    }

    /** 已有播放列表队列，但入口未解析或解析不出可播的 lesson。 */
    final class Drop implements EntryAutoPlay {
        public static final Drop INSTANCE = new Drop();

        private Drop() {
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Drop;
        }

        @Override
        public int hashCode() {
            return -833819759;
        }

        @Override
        public String toString() {
            return "Drop";
        }
    }

    /** 接管正在发声的播放。 */
    final class Adopt implements EntryAutoPlay {
        public static final Adopt INSTANCE = new Adopt();

        private Adopt() {
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Adopt;
        }

        @Override
        public int hashCode() {
            return -81796274;
        }

        @Override
        public String toString() {
            return "Adopt";
        }
    }

    /** 恢复当前播放：池子加载失败，或当前课在池子里。 */
    final class Resume implements EntryAutoPlay {
        public static final Resume INSTANCE = new Resume();

        private Resume() {
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Resume;
        }

        @Override
        public int hashCode() {
            return -2047941553;
        }

        @Override
        public String toString() {
            return "Resume";
        }
    }

    /** 播放入口课对应的 lesson。 */
    final class Play implements EntryAutoPlay {
        private final PlaylistLesson lesson;

        /**
         * lesson goes through s_2.e with the label "lesson" before it is stored.
         */
        public Play(PlaylistLesson lesson) {
            s_2.e(lesson, "lesson");
            this.lesson = lesson;
        }

        public final PlaylistLesson getLesson() {
            return this.lesson;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Play)) return false;
            Play play = (Play) other;
            // Equality rests only on s_2.a over the lessons, so hashCode delegates to the lesson's
            // hash to stay consistent with it.
            if (!s_2.a(this.lesson, play.lesson)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.lesson.hashCode();
        }

        @Override
        public String toString() {
            return "Play(lesson=" + this.lesson + ")";
        }
    }
}
