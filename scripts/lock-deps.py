#!/usr/bin/env python3
"""Writes the library lock into pom.xml, between the LOCK markers.

Maven cannot put AARs on a class path and chokes on the strict ranges of AndroidX POMs, so every
module, direct and transitive, is listed in pom.xml with its real type and a *:* exclusion. This
script reads the POMs (from the local Maven repository, else from Maven Central), walks the
compile and runtime dependencies of the roots below and keeps the highest version asked for, as
Gradle does. Run it only when the libraries change: python3 scripts/lock-deps.py
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

CENTRAL = "https://repo.maven.apache.org/maven2"
REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))

MAIN = """
org.jetbrains.kotlin:kotlin-stdlib:2.2.21
androidx.compose.runtime:runtime:1.9.4
androidx.compose.ui:ui:1.9.3
androidx.compose.foundation:foundation:1.9.4
androidx.compose.animation:animation:1.9.4
androidx.compose.material3:material3:1.3.2
androidx.compose.material:material-icons-core:1.7.8
androidx.compose.material:material-icons-extended:1.7.8
androidx.activity:activity-compose:1.10.1
androidx.lifecycle:lifecycle-runtime-compose:2.9.4
androidx.lifecycle:lifecycle-viewmodel-compose:2.9.4
androidx.lifecycle:lifecycle-process:2.9.4
androidx.hilt:hilt-navigation-compose:1.2.0
com.google.dagger:hilt-android:2.56.2
androidx.media3:media3-exoplayer:1.5.1
androidx.media3:media3-session:1.5.1
androidx.room:room-runtime:2.6.1
com.squareup.retrofit2:retrofit:2.11.0
com.squareup.retrofit2:converter-kotlinx-serialization:2.11.0
com.squareup.okhttp3:okhttp:4.12.0
org.jetbrains.kotlinx:kotlinx-serialization-json:1.8.1
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2
com.tencent.mm.opensdk:wechat-sdk-android:6.8.34
""".split()

TEST = """
junit:junit:4.13.2
org.robolectric:robolectric:4.18.1
androidx.compose.ui:ui-test-junit4:1.9.3
androidx.compose.ui:ui-test-manifest:1.9.3
""".split()

# Versions that POMs ask for but the registry does not serve: the nearest served one.
PINS = {
    "org.jetbrains.kotlin:kotlin-stdlib": "2.2.21",
    "org.jetbrains.kotlin:kotlin-stdlib-jdk7": "2.2.21",
    "org.jetbrains.kotlin:kotlin-stdlib-jdk8": "2.2.21",
    "org.robolectric:nativeruntime-dist-compat": "1.0.19",
    "androidx.compose.material:material-ripple": "1.9.3",
    "androidx.compose.material:material-ripple-android": "1.9.3",
    "androidx.navigation:navigation-compose": "2.7.7",
    "androidx.navigation:navigation-runtime": "2.7.7",
}
PIN_PREFIX = {}
# Set by the build itself (provided android-all), never taken from a POM.
SKIP = {"org.robolectric:android-all", "org.robolectric:android-all-instrumented"}

def path(g, a, v, ext):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

def fetch(g, a, v, ext="pom"):
    local = os.path.join(REPO, path(g, a, v, ext))
    if os.path.exists(local):
        with open(local, "rb") as f:
            return f.read()
    try:
        with urllib.request.urlopen(f"{CENTRAL}/{path(g, a, v, ext)}", timeout=60) as r:
            data = r.read()
    except Exception:
        return None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    with open(local, "wb") as f:
        f.write(data)
    return data

exists_cache = {}
def exists(g, a, v, ext):
    key = (g, a, v, ext)
    if key not in exists_cache:
        if os.path.exists(os.path.join(REPO, path(g, a, v, ext))):
            exists_cache[key] = True
        else:
            req = urllib.request.Request(f"{CENTRAL}/{path(g, a, v, ext)}", method="HEAD")
            try:
                with urllib.request.urlopen(req, timeout=60) as r:
                    exists_cache[key] = r.status == 200
            except Exception:
                exists_cache[key] = False
    return exists_cache[key]

def strip(tree):
    for el in tree.iter():
        if isinstance(el.tag, str) and "}" in el.tag:
            el.tag = el.tag.split("}", 1)[1]
    return tree

def text(el, name):
    c = el.find(name)
    return c.text.strip() if c is not None and c.text else None

poms = {}
def model(g, a, v):
    """(properties, managed versions, dependencies, packaging) of a POM with its parents."""
    key = (g, a, v)
    if key in poms:
        return poms[key]
    data = fetch(g, a, v)
    if data is None:
        poms[key] = None
        return None
    root = strip(ET.fromstring(data))
    props, managed = {}, {}
    parent = root.find("parent")
    if parent is not None:
        pm = model(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
        if pm:
            props.update(pm[0]); managed.update(pm[1])
    pg = text(root, "groupId") or (text(parent, "groupId") if parent is not None else g)
    pv = text(root, "version") or (text(parent, "version") if parent is not None else v)
    props.update({"project.groupId": pg, "project.version": pv, "pom.version": pv, "version": pv})
    pr = root.find("properties")
    if pr is not None:
        for p in pr:
            if isinstance(p.tag, str):
                props[p.tag] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    for _ in range(3):
        for k in list(props):
            props[k] = sub(props[k])
    dm = root.find("dependencyManagement/dependencies")
    if dm is not None:
        for d in dm.findall("dependency"):
            dg, da, dv = sub(text(d, "groupId")), sub(text(d, "artifactId")), sub(text(d, "version"))
            if text(d, "scope") == "import" and text(d, "type") == "pom":
                bm = model(dg, da, single(dv))
                if bm:
                    for k, val in bm[1].items():
                        managed.setdefault(k, val)
            elif dv:
                managed[(dg, da)] = single(dv)
    deps = []
    ds = root.find("dependencies")
    if ds is not None:
        for d in ds.findall("dependency"):
            if text(d, "optional") == "true" or text(d, "scope") in ("test", "provided", "system", "import"):
                continue
            dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
            dv = single(sub(text(d, "version"))) or managed.get((dg, da))
            deps.append((dg, da, dv, text(d, "type")))
    poms[key] = (props, managed, deps, text(root, "packaging") or "jar")
    return poms[key]

def single(v):
    if not v:
        return v
    m = re.fullmatch(r"[\[(]([^,\])]*)(,([^\])]*))?[\])]", v.strip())
    if m:
        return (m.group(1) or m.group(3)).strip()
    return v.strip()

def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]

def pinned(ga, v):
    if ga in PINS:
        return PINS[ga]
    for prefix, pv in PIN_PREFIX.items():
        if ga.startswith(prefix):
            return pv
    return v

def resolve(roots):
    chosen = {}
    for r in roots:
        g, a, v = r.split(":")
        chosen[f"{g}:{a}"] = pinned(f"{g}:{a}", v)
    while True:
        wanted, reach, seen = dict(chosen), set(), set()
        stack = [r.rsplit(":", 1)[0] for r in roots]
        while stack:
            ga = stack.pop()
            if ga in seen:
                continue
            seen.add(ga)
            g, a = ga.split(":")
            m = model(g, a, chosen[ga])
            if m is None:
                continue  # not served; a higher version asked elsewhere may replace it
            for dg, da, dv, _ in m[2]:
                dga = f"{dg}:{da}"
                if dga in SKIP or not dv:
                    continue
                dv = pinned(dga, dv)
                if dga not in wanted or vkey(dv) > vkey(wanted[dga]):
                    if dga not in PINS:
                        wanted[dga] = dv
                    else:
                        wanted[dga] = PINS[dga]
                if dga not in chosen:
                    chosen[dga] = wanted[dga]
                stack.append(dga)
        if wanted == chosen:
            missing = [f"{ga}:{chosen[ga]}" for ga in seen if model(*ga.split(":"), chosen[ga]) is None]
            if missing:
                sys.exit("not served, pin the nearest served version: " + " ".join(sorted(missing)))
            return chosen, seen
        chosen = wanted

def kind(g, a, v):
    packaging = model(g, a, v)[3]
    for ext in (["aar", "jar"] if packaging == "aar" else ["jar", "aar"]):
        if exists(g, a, v, ext):
            return ext
    return None

def main():
    all_versions, all_reach = resolve(MAIN + TEST)
    main_reach, stack = set(), [r.rsplit(":", 1)[0] for r in MAIN]
    while stack:
        ga = stack.pop()
        if ga not in main_reach:
            main_reach.add(ga)
            stack += [f"{g}:{a}" for g, a, v, _ in model(*ga.split(":"), all_versions[ga])[2]
                      if v and f"{g}:{a}" not in SKIP]
    lines = []
    for ga in sorted(all_reach):
        g, a = ga.split(":")
        v = all_versions[ga]
        t = kind(g, a, v)
        if t is None:
            continue
        scope = "" if ga in main_reach else "\n      <scope>test</scope>"
        typ = "\n      <type>aar</type>" if t == "aar" else ""
        lines.append(f"""    <dependency>
      <groupId>{g}</groupId>
      <artifactId>{a}</artifactId>
      <version>{v}</version>{typ}{scope}
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>
    </dependency>""")
    pom = open("pom.xml").read()
    start, end = "<!-- BEGIN LOCK (scripts/lock-deps.py) -->", "<!-- END LOCK -->"
    i, j = pom.index(start) + len(start), pom.index(end)
    open("pom.xml", "w").write(pom[:i] + "\n" + "\n".join(lines) + "\n    " + pom[j:])
    print(f"{len(lines)} modules locked")

main()
