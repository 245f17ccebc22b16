#!/usr/bin/env bash
# Makes R (app package and every AAR package) and the resource APK that Robolectric reads,
# with Debian's aapt, from src/main/res and the unpacked AARs' res/.
# usage: aapt.sh ROOT_DIR AAR_DIR TARGET_DIR [ANDROID_ALL_JAR]
set -euo pipefail
root=$1; aars=$2; out=$3; android_all=${4:-}
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/generated-sources/r" "$out/generated-test-resources/com/android/tools" "$out/aapt-res"
aapt dump resources "$fw" | grep -o 'android:attr/[A-Za-z_0-9]*' | sed 's|android:attr/||' | sort -u > "$out/framework-attrs.txt"
args=(); pkgs=()
: > "$out/dropped-attrs.txt"
for d in "$aars"/*/; do
  m="$d/AndroidManifest.xml"
  [ -f "$m" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r="$out/aapt-res/$(basename "$d")"
    rm -rf "$r"; python3 "$root/tools/aar_res.py" "$d/res" "$r" "$out/framework-attrs.txt" "$out/dropped-attrs.txt"
    args+=(-S "$r")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.raltevo.all.language.translate.camera.voice' | paste -sd: -)
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
# aapt v1 knows no navigation resource type: the graphs go in as xml resources (their
# @navigation/ references rewritten), res/navigation is skipped, and R gets a navigation class
# holding the same ids (NavInflater reads a graph through Resources.getXml either way).
navres=()
if [ -d "$root/src/main/res/navigation" ]; then
  nr="$out/nav-res"; rm -rf "$nr"; mkdir -p "$nr/xml"
  for f in "$root/src/main/res/navigation"/*.xml; do
    sed 's|@navigation/|@xml/|g' "$f" > "$nr/xml/$(basename "$f")"
  done
  navres=(-S "$nr")
fi
ignore='!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:<dir>navigation'
aapt package -f -m --auto-add-overlay --no-version-vectors --ignore-assets "$ignore" \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${navres[@]}" "${args[@]}" "${assets[@]}" \
  -I "$fw" -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/resources.ap_"
if [ ${#navres[@]} -gt 0 ]; then
  python3 - "$out/generated-sources/r/com/raltevo/all/language/translate/camera/voice/R.java" \
    "$root/src/main/res/navigation" <<'PY'
import os, re, sys
path, navdir = sys.argv[1], sys.argv[2]
src = open(path).read()
names = [f[:-4] for f in sorted(os.listdir(navdir)) if f.endswith(".xml")]
xml = re.search(r"public static final class xml \{(.*?)\n    \}", src, re.S).group(1)
fields = [re.search(r"public static final int %s=0x[0-9a-f]+;" % n, xml).group(0) for n in names]
cls = "    public static final class navigation {\n" + "".join("        %s\n" % f for f in fields) + "    }\n"
i = src.rstrip().rfind("}")
open(path, "w").write(src[:i] + cls + src[i:])
PY
fi
# Framework attributes newer than Debian's framework-res were left out of the AARs' styleables;
# R gets them back with their ids from android-all, which Robolectric's framework knows.
if [ -n "$android_all" ] && [ -s "$out/dropped-attrs.txt" ]; then
  javap -constants -cp "$android_all" 'android.R$attr' > "$out/android-attrs.txt"
  python3 - "$out/generated-sources/r" "$out/dropped-attrs.txt" "$out/android-attrs.txt" <<'PY'
import os, re, sys
rdir, dropped, consts = sys.argv[1:4]
ids = {n: int(v) for n, v in re.findall(r"int (\w+) = (-?\d+);", open(consts).read())}
want = {}
for line in open(dropped):
    s, a = line.split()
    if a in ids:
        want.setdefault(s, set()).add(a)
for dp, _, fs in os.walk(rdir):
    if "R.java" not in fs:
        continue
    p = os.path.join(dp, "R.java"); src = open(p).read()
    names = set(re.findall(r"public static final int\[\] (\w+) = \{", src))
    for s, attrs in want.items():
        m = re.search(r"public static final int\[\] %s = \{(.*?)\};" % s, src, re.S)
        if not m:
            continue
        old = [int(x, 16) for x in re.findall(r"0x[0-9a-f]+", m.group(1))]
        def owner(f):
            return max((n for n in names if f.startswith(n + "_")), key=len, default=None)
        fields = {f: old[int(i)] for f, i in re.findall(r"public static final int (%s_\w+) = (\d+);" % s, src) if owner(f) == s}
        new = sorted(set(old) | {ids[a] for a in attrs})
        body = "\n            " + ", ".join("0x%08x" % v for v in new) + "\n        "
        extra = "".join("\n        public static final int %s_android_%s = %d;" % (s, a, new.index(ids[a])) for a in sorted(attrs))
        src = src[:m.start(1)] + body + src[m.end(1):m.end()] + extra + src[m.end():]
        for f, v in fields.items():
            src = src.replace("public static final int %s = %d;" % (f, old.index(v)), "public static final int %s = %d;" % (f, new.index(v)))
    open(p, "w").write(src)
PY
fi
cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.raltevo.all.language.translate.camera.voice
PROPS
