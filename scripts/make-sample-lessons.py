#!/usr/bin/env python3
"""Writes the sample lesson content: stubs/server/data/lessons/ (titles.json, kids1..kids3) and
stubs/server/data/version.json for the stand-in server, and src/main/assets/lesson-catalog.json
plus the bundled lesson src/main/assets/kids1/ for the app.

Plain placeholders, not the product's content: short texts written for the samples, silent MP3s
(MPEG-2 Layer III, 24 kHz mono, 16 kbps, zero frames after a Xing "Info" frame carrying the frame
count, about 2 KB a second) and one-colour PNGs. Run from the project root; it rewrites the files.
"""
import hashlib, json, os, shutil, struct, zlib

FRAME_MS = 24  # 576 samples at 24 kHz
FRAME = 48     # 72 * 16000 / 24000 bytes
HEADER = bytes([0xFF, 0xF3, 0x24, 0xC0])  # MPEG-2, Layer III, no CRC, 16 kbps, 24 kHz, mono


def mp3(seconds):
    frames = max(1, round(seconds * 1000 / FRAME_MS))
    side = bytes(9)
    info = HEADER + side + b"Info" + struct.pack(">II", 1, frames)
    info += bytes(FRAME - len(info))
    silent = HEADER + bytes(FRAME - 4)
    return info + silent * frames, frames * FRAME_MS / 1000


def png(rgb, size=32):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    row = b"\0" + bytes(rgb) * size
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * size, 9)) + chunk(b"IEND", b""))


LESSONS = [
    ("kids1", "早上好", "Good Morning", (255, 204, 102), [
        ("Good morning, Tom!", "早上好，汤姆！"),
        ("The sun is up and the sky is blue.", "太阳升起来了，天空是蓝色的。"),
        ("Let's brush our teeth and eat breakfast.", "我们刷牙、吃早饭吧。"),
        ("Have a happy day!", "祝你有快乐的一天！"),
    ], {"morning": ("/ˈmɔːnɪŋ/", "早晨", "n."), "sun": ("/sʌn/", "太阳", "n."),
        "breakfast": ("/ˈbrekfəst/", "早饭", "n.")}),
    ("kids2", "我的小猫", "My Little Cat", (153, 204, 255), [
        ("I have a little cat.", "我有一只小猫。"),
        ("Her name is Mimi.", "她的名字叫咪咪。"),
        ("Mimi likes milk and a warm bed.", "咪咪喜欢牛奶和暖和的床。"),
        ("Good night, Mimi!", "晚安，咪咪！"),
    ], {"cat": ("/kæt/", "猫", "n."), "milk": ("/mɪlk/", "牛奶", "n."),
        "warm": ("/wɔːm/", "温暖的", "adj.")}),
    ("kids3", "去公园", "At the Park", (153, 221, 153), [
        ("We go to the park on Sunday.", "我们星期天去公园。"),
        ("I can see a big green tree.", "我能看见一棵绿色的大树。"),
        ("The birds sing in the tree.", "小鸟在树上唱歌。"),
        ("We run and play all day.", "我们跑啊玩啊，玩了一整天。"),
    ], {"park": ("/pɑːk/", "公园", "n."), "tree": ("/triː/", "树", "n."),
        "sing": ("/sɪŋ/", "唱歌", "v.")}),
]


def write(path, data):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "wb") as f:
        f.write(data if isinstance(data, bytes) else data.encode("utf-8"))


def lesson(root, lid, title, title_en, colour, sentences, words):
    d = os.path.join(root, lid)
    shutil.rmtree(d, ignore_errors=True)
    natives, lengths = [], []
    for i, (en, _) in enumerate(sentences, 1):
        data, secs = mp3(0.3 * len(en.split()) + 0.6)
        write(os.path.join(d, f"native_{i}.mp3"), data)
        natives.append(data)
        lengths.append(secs)
    # native.mp3: the sentences one after another; output.mp3 (the mumble version) the same length,
    # each sentence ending at its trigger time.
    total, _ = mp3(sum(lengths))
    write(os.path.join(d, "native.mp3"), total)
    write(os.path.join(d, "output.mp3"), total)
    write(os.path.join(d, "intro.mp3"), mp3(1.5)[0])
    write(os.path.join(d, "title.mp3"), mp3(1.0)[0])
    for w in words:
        write(os.path.join(d, "words", f"{w}.mp3"), mp3(0.5)[0])
    write(os.path.join(d, "cover.png"), png(colour))
    write(os.path.join(d, "introcover.png"), png(colour))
    ends, acc = [], 0.0
    for s in lengths:
        acc = round(acc + s, 3)
        ends.append(acc)
    manifest = {
        "title": f"Day {int(lid[4:])} · {title}",
        "titleEn": title_en,
        "category": "kids",
        "sentences": [{"en": en, "cn": cn} for en, cn in sentences],
        "wordDict": {w: {"phonetic": p, "meaning": m, "pos": pos} for w, (p, m, pos) in words.items()},
        "outputs": {"mainAudio": "output.mp3", "totalDuration": ends[-1], "triggerTimes": ends},
    }
    text = json.dumps(manifest, ensure_ascii=False, indent=2) + "\n"
    write(os.path.join(d, "manifest.json"), text)
    return text


def main():
    server = "stubs/server/data/lessons"
    titles = {}
    for lid, title, title_en, colour, sentences, words in LESSONS:
        text = lesson(server, lid, title, title_en, colour, sentences, words)
        titles[lid] = {"v": hashlib.sha256(text.encode()).hexdigest()[:8], "t": title, "te": title_en}
    write(os.path.join(server, "titles.json"), json.dumps({"titles": titles}, ensure_ascii=False, indent=2) + "\n")
    write("stubs/server/data/version.json", json.dumps({"wordvoiceCacheBust": "1"}) + "\n")
    # The app bundles day 1 in the same form, and the catalog snapshot of all three.
    assets = "src/main/assets"
    lid, title, title_en, colour, sentences, words = LESSONS[0]
    lesson(assets, lid, title, title_en, colour, sentences, words)
    rows = [{"id": l[0], "day": int(l[0][4:]), "title": f"Day {int(l[0][4:])} · {l[1]}", "titleEn": l[2]} for l in LESSONS]
    write(os.path.join(assets, "lesson-catalog.json"), json.dumps(rows, ensure_ascii=False, indent=2) + "\n")


if __name__ == "__main__":
    main()
