#!/usr/bin/env bash
# Run by Maven at generate-sources (exec-maven-plugin):
#  1. links the compiled set of src/main/java (all but the left-out files that pom.xml lists in
#     maven-compiler-plugin's <excludes>) into target/src-main, for kotlinc and javac alike;
#  2. unzips each library AAR's classes into target/classes (test AARs into target/test-classes);
#  3. packages src/main/res, src/main/assets and the AARs' res with Debian's aapt into
#     target/resources.ap_ and writes the R classes into target/generated-sources/r.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
cd "$base"

# 1. The compiled set.
rm -rf "$t/src-main"
mkdir -p "$t/src-main"
python3 - "$base" "$t/src-main" <<'PY'
import os, re, sys
base, out = sys.argv[1], sys.argv[2]
pom = open(os.path.join(base, "pom.xml"), encoding="utf-8").read()
block = re.search(r"<excludes>(.*?)</excludes>", pom, re.S)
left_out = set(re.findall(r"<exclude>\s*(.*?)\s*</exclude>", block.group(1) if block else ""))
src = os.path.join(base, "src/main/java")
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel in left_out or not f.endswith((".java", ".kt")):
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        os.symlink(os.path.join(d, f), os.path.join(out, rel))
PY

# 2. The AARs.
unpack() { # $1 = folder of .aar files, $2 = classes output
  local aar name dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$t/aar/$name"
    if [ ! -e "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      # aapt v1 reads neither aapt2's <id name=".."/> shorthand nor android:lStar (API 31).
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
          -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#android:lStar#android_lStar#g'
        if grep -rqs 'android_lStar' "$dir/res"; then
          mkdir -p "$dir/res/values"
          echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$dir/res/values/lstar.xml"
        fi
      fi
      touch "$dir/.done"
    fi
    if [ ! -e "$dir/.unzipped-$(basename "$2")" ] || [ ! -d "$2" ]; then
      mkdir -p "$2"
      [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF'
      for jar in "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF'
      done
      touch "$dir/.unzipped-$(basename "$2")"
    fi
  done
}
# a clean target/classes needs the AAR classes again
[ -d "$t/classes/androidx" ] || rm -f "$t"/aar/*/.unzipped-classes
[ -d "$t/test-classes/androidx" ] || rm -f "$t"/aar/*/.unzipped-test-classes
unpack "$t/aars/main" "$t/classes"
unpack "$t/aars/test" "$t/test-classes"

# 3. Resources.
args=() pkgs=()
for aar in "$t"/aars/main/*.aar; do
  dir="$t/aar/$(basename "$aar" .aar)"
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != com.dorrevo.app ] && pkgs+=("$pkg")
done
rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
