#!/usr/bin/env python3
"""Rewrites the README's list of left-out files (between its LEFT-OUT markers) from pom.xml's
<excludes>, grouped by why each file is out. The reasons come from ../shared/obf/classes.tsv,
the catalogue of the minified and missing names that the first commit uses.
Run from the project's root after the compiled set changes: python3 scripts/left-out-report.py
"""
import collections, csv, os, re

SRC = "src/main/java/"
rows = list(csv.reader(open("../shared/obf/classes.tsv", encoding="utf-8"), delimiter="\t"))[1:]
info = {r[0]: (r[1], r[10]) for r in rows}
# X.kt holds no capture-free composable lambda, so the Compose compiler makes no class of this name
# and the Java copy is built (the lambda groups call its members).
KEPT_SINGLETONS = {"ComposableSingletons$" + x + "Kt.java" for x in (
    "AccountBindScreen", "InteractAccess", "MessagesBadge", "ParentScreens", "PrivacyConsentDialog")}
COMPOSE_PKGS = ("a1.", "app.runtime.", "i1.", "m1.", "t1.", "w0.", "l2.")

GROUPS = [
    ("copy", "Copies that the build makes again: aapt writes the R classes; the Compose compiler writes ComposableSingletons$XKt from X.kt"),
    ("lib", "Minified or made-up names of non-Compose libraries (kotlin, coroutines, serialization, okhttp, retrofit, dagger, media3, ...): stand-ins in stubs/ (issue 3)"),
    ("compose", "Minified Compose names (runtime, ui, foundation, material3, animation): stand-ins in stubs/ (issue 4)"),
    ("app", "Missing app classes (MainActivity, screens, repositories, Hilt's generated pieces, lambda classes R8 merged): written from their callers (issues 3 to 14)"),
    ("other", "Depend on other left-out files"),
]

def reason(f):
    base = os.path.basename(f)
    if base.startswith("R$"):
        return "copy"
    if base.startswith("ComposableSingletons$") and base not in KEPT_SINGLETONS:
        x = base[len("ComposableSingletons$"):-len("Kt.java")]
        if any(os.path.exists(os.path.join(SRC, os.path.dirname(f), x + k)) for k in (".kt", "Kt.kt")):
            return "copy"
    s = open(SRC + f, encoding="utf-8").read()
    used = {i for i in re.findall(r"^import\s+([\w.]+)", s, re.M) if i in info}
    used |= {q for q in re.findall(r"\b[a-z][a-z0-9]*(?:\.[a-z][a-z0-9]*)*\.[A-Za-z]\w*\b", s) if q in info}
    lib = [u for u in used if info[u][0] != "app-undefined"]
    if any(info[u][1].startswith("androidx.compose") or u.startswith(COMPOSE_PKGS) for u in lib):
        return "compose"
    if lib:
        return "lib"
    if used:
        return "app"
    return "other"

pom = open("pom.xml", encoding="utf-8").read()
excluded = sorted(re.findall(r"<exclude>\s*(.*?)\s*</exclude>", pom))
grouped = collections.defaultdict(list)
for f in excluded:
    grouped[reason(f)].append(f)
out = [f"{len(excluded)} of the first commit's files are left out of the build for now "
       "(pom.xml lists them in maven-compiler-plugin's excludes; scripts/prepare.sh leaves them out of kotlinc too).\n"]
for key, why in GROUPS:
    if grouped[key]:
        out.append(f"\n### {why} ({len(grouped[key])})\n\n")
        out += [f"- {f}\n" for f in grouped[key]]
readme = open("README.md", encoding="utf-8").read()
start, end = "<!-- LEFT-OUT -->\n", "<!-- /LEFT-OUT -->"
i, j = readme.index(start) + len(start), readme.index(end)
open("README.md", "w", encoding="utf-8").write(readme[:i] + "".join(out) + "\n" + readme[j:])
print({k: len(v) for k, v in grouped.items()})
