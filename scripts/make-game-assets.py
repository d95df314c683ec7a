#!/usr/bin/env python3
"""Writes the plain placeholder assets of the games, parent mode and Eggy:

- src/main/assets/games/lesson_games.json: each sample lesson's game words (targets, distractors,
  English-Chinese pairs, phonics words with graphemes), for kids1..kids3 of
  scripts/make-sample-lessons.py;
- the games' audio as silent AAC .m4a clips (an MP4 with one AAC-LC mono track of empty frames):
  games/phonics/word_*.m4a, ph_*.m4a, blend_*.m4a, games/phonics_rec/rec_*.m4a (over 1 KiB, as the
  app requires of a recording) and the effects under games/audio/;
- src/main/assets/parent/parents.json: a parent guide for each sample day, and its narration and
  dialogue lines as silent MP3s under stubs/server/data/lessons/kidsN/ (where the app fetches them;
  run this after make-sample-lessons.py, which rewrites those folders);
- src/main/assets/Pet/eggy_base.png and eggy_1..eggy_12.png: small one-colour PNGs, each its own colour.

Plain placeholders, not the product's content. Run from the project root; it rewrites the files.
"""
import colorsys, importlib.util, json, os, struct

spec = importlib.util.spec_from_file_location("lessons", os.path.join("scripts", "make-sample-lessons.py"))
lessons = importlib.util.module_from_spec(spec)
spec.loader.exec_module(lessons)
mp3, png, write = lessons.mp3, lessons.png, lessons.write

ASSETS = os.path.join("src", "main", "assets")
SERVER = os.path.join("stubs", "server", "data", "lessons")

RATE = 16000                      # 16 kHz, sampling-frequency index 8
FRAME = bytes([0x00, 0x00, 0x00, 0x07])  # SCE, global gain 0, long window, max_sfb 0; END


def box(kind, *parts):
    data = b"".join(parts)
    return struct.pack(">I", 8 + len(data)) + kind + data


def full(kind, version_flags, *parts):
    return box(kind, struct.pack(">I", version_flags), *parts)


def descr(tag, data):
    return bytes([tag, len(data)]) + data


def m4a(seconds):
    """A silent AAC-LC mono clip in an MP4 (M4A) container."""
    frames = max(1, round(seconds * RATE / 1024))
    duration = frames * 1024
    matrix = struct.pack(">9I", 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
    asc = struct.pack(">H", (2 << 11) | (8 << 7) | (1 << 3))  # AAC-LC, 16 kHz, mono
    esds = full(b"esds", 0, descr(3, struct.pack(">HB", 1, 0)
                + descr(4, bytes([0x40, 0x15]) + struct.pack(">I", 0)[1:] + struct.pack(">II", 8000, 8000)
                        + descr(5, asc))
                + descr(6, b"\x02")))
    mp4a = box(b"mp4a", bytes(6), struct.pack(">H", 1), bytes(8), struct.pack(">HHHHI", 1, 16, 0, 0, RATE << 16), esds)

    def moov(offset):
        stbl = box(b"stbl",
                   full(b"stsd", 0, struct.pack(">I", 1), mp4a),
                   full(b"stts", 0, struct.pack(">III", 1, frames, 1024)),
                   full(b"stsc", 0, struct.pack(">IIII", 1, 1, frames, 1)),
                   full(b"stsz", 0, struct.pack(">II", 0, frames), struct.pack(">I", len(FRAME)) * frames),
                   full(b"stco", 0, struct.pack(">II", 1, offset)))
        minf = box(b"minf", full(b"smhd", 0, bytes(4)),
                   box(b"dinf", full(b"dref", 0, struct.pack(">I", 1), full(b"url ", 1))), stbl)
        mdia = box(b"mdia", full(b"mdhd", 0, struct.pack(">IIIIHH", 0, 0, RATE, duration, 0x55C4, 0)),
                   full(b"hdlr", 0, bytes(4), b"soun", bytes(12), b"SoundHandler\0"), minf)
        ms = duration * 1000 // RATE
        tkhd = full(b"tkhd", 7, struct.pack(">IIIII", 0, 0, 1, 0, ms), bytes(8),
                    struct.pack(">HHHH", 0, 0, 0x0100, 0), matrix, struct.pack(">II", 0, 0))
        mvhd = full(b"mvhd", 0, struct.pack(">IIII", 0, 0, 1000, ms), struct.pack(">IH", 0x10000, 0x0100),
                    bytes(10), matrix, bytes(24), struct.pack(">I", 2))
        return box(b"moov", mvhd, box(b"trak", tkhd, mdia))

    ftyp = box(b"ftyp", b"M4A ", struct.pack(">I", 0), b"M4A mp42isom")
    head = len(ftyp) + len(moov(0)) + 8
    return ftyp + moov(head) + box(b"mdat", FRAME * frames)


# The sample lessons' game words: (word, Chinese, part of speech, graphemes), distractors, pairs.
DAYS = {
    1: (["sun", "up", "day"], ["sit", "pan"], [("sun", "太阳"), ("up", "向上"), ("day", "一天"), ("blue", "蓝色的")],
        [("sun", "太阳", "n.", ["s", "u", "n"]), ("up", "向上", "adv.", ["u", "p"]),
         ("day", "一天", "n.", ["d", "ay"])]),
    2: (["cat", "bed", "milk"], ["dog", "hat"], [("cat", "猫"), ("bed", "床"), ("milk", "牛奶"), ("warm", "温暖的")],
        [("cat", "猫", "n.", ["c", "a", "t"]), ("bed", "床", "n.", ["b", "e", "d"]),
         ("milk", "牛奶", "n.", ["m", "i", "l", "k"])]),
    3: (["park", "tree", "run"], ["fish", "red"], [("park", "公园"), ("tree", "树"), ("run", "跑"), ("sing", "唱歌")],
        [("run", "跑", "v.", ["r", "u", "n"]), ("tree", "树", "n.", ["t", "r", "ee"]),
         ("sing", "唱歌", "v.", ["s", "i", "ng"])]),
}

EFFECTS = ["pop_hit_%d" % i for i in range(1, 8)] + ["pop_miss", "pop_bgm", "balloon_pop"] + \
    ["rank_hop_%d" % i for i in range(1, 6)] + ["whack_hit", "whack_miss", "match_ok", "match_miss", "star", "win"]

PARENTS = {
    1: ("早上好", "孩子今天听了早晨起床的小故事，学会了用 Good morning 打招呼。",
        "明早起床时，用 Good morning 和孩子互相问好。",
        [("morning", "早晨"), ("sun", "太阳"), ("breakfast", "早饭")],
        [("parent", "Good morning! Did you sleep well?", "早上好！睡得好吗？"),
         ("child", "Good morning! Yes, I did.", "早上好！睡得很好。")]),
    2: ("我的小猫", "孩子今天听了小猫咪咪的故事，认识了 cat、milk 这些词。",
        "和孩子一起说说家里或绘本里的小动物。",
        [("cat", "猫"), ("milk", "牛奶"), ("warm", "温暖的")],
        [("parent", "Do you like cats?", "你喜欢小猫吗？"),
         ("child", "Yes! Cats like milk.", "喜欢！小猫喜欢牛奶。")]),
    3: ("去公园", "孩子今天听了去公园玩的故事，会说 park、tree、sing。",
        "周末去公园时，指着树和小鸟说一说英文。",
        [("park", "公园"), ("tree", "树"), ("sing", "唱歌")],
        [("parent", "Let's go to the park!", "我们去公园吧！"),
         ("child", "I can see a big tree.", "我看见一棵大树。")]),
}


def main():
    table = {}
    for day, (targets, distractors, pairs, words) in DAYS.items():
        table[str(day)] = {
            "targets": targets,
            "distractors": distractors,
            "pairs": [[en, cn] for en, cn in pairs],
            "words": [{"word": w, "cn": cn, "pos": pos, "graphemes": g} for w, cn, pos, g in words],
        }
    write(os.path.join(ASSETS, "games", "lesson_games.json"), json.dumps(table, ensure_ascii=False, indent=2) + "\n")

    words = sorted({w for d in DAYS.values() for w in d[0] + d[1] + [p[0] for p in d[2]]})
    graphemes = sorted({g for d in DAYS.values() for w in d[3] for g in w[3]})
    for w in words:
        write(os.path.join(ASSETS, "games", "phonics", "word_%s.m4a" % w), m4a(0.8))
        write(os.path.join(ASSETS, "games", "phonics", "blend_%s.m4a" % w), m4a(1.0))
        write(os.path.join(ASSETS, "games", "phonics_rec", "rec_%s.m4a" % w), m4a(4.0))
    for g in graphemes:
        write(os.path.join(ASSETS, "games", "phonics", "ph_%s.m4a" % g), m4a(0.4))
    for e in EFFECTS:
        write(os.path.join(ASSETS, "games", "audio", "%s.m4a" % e), m4a(3.0 if e.endswith("bgm") else 0.3))

    guides = {}
    for day, (title, digest, task, gwords, dialog) in PARENTS.items():
        lines = []
        for i, (role, en, cn) in enumerate(dialog, 1):
            name = "parent_line_%d.mp3" % i
            write(os.path.join(SERVER, "kids%d" % day, name), mp3(0.3 * len(en.split()) + 0.5)[0])
            lines.append({"role": role, "en": en, "cn": cn, "audio": name})
        data, secs = mp3(3.0)
        write(os.path.join(SERVER, "kids%d" % day, "parent.mp3"), data)
        guides[str(day)] = {"day": day, "titleCn": title, "audio": "parent.mp3", "audioDuration": secs,
                            "digest": digest, "words": [{"en": en, "cn": cn} for en, cn in gwords],
                            "dialog": lines, "task": task}
    write(os.path.join(ASSETS, "parent", "parents.json"), json.dumps(guides, ensure_ascii=False, indent=2) + "\n")

    for i in range(13):
        r, g, b = colorsys.hsv_to_rgb(i / 13.0, 0.45, 0.95)
        name = "eggy_base.png" if i == 0 else "eggy_%d.png" % i
        write(os.path.join(ASSETS, "Pet", name), png((int(r * 255), int(g * 255), int(b * 255)), 48))


if __name__ == "__main__":
    main()
