#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied, compiles src/main/res with the unpacked AARs'
# res/ into one resource APK with Debian's aapt, writes R.java for the app and every package that
# uses R (R2 copies where the code uses ButterKnife's R2), gathers the AARs' jars for the class
# paths and writes Robolectric's test_config.properties.
#   $1 = project dir, $2 = build dir (target)
set -euo pipefail
base=$1; out=$2
aars=$out/aar
gen=$out/generated-sources/r
libs=$out/aarlibs
classes=$out/aar-classes
rm -rf "$gen" "$libs" "$classes"; mkdir -p "$gen" "$libs" "$classes" "$out/test-classes/com/android/tools"

packages=(com.fenmevik.component.newstwo com.fenmevik.component.commonpage com.fenmevik.component.commonres
          com.fenmevik.component.fact com.fenmevik.component.mine com.fenmevik.component.moduleactivity
          com.fenmevik.component.weather)
r2=(com.fenmevik.component.newstwo com.fenmevik.component.commonpage com.fenmevik.component.fact
    com.fenmevik.component.mine com.fenmevik.component.moduleactivity com.fenmevik.component.weather)
rm -rf "$aars"
for file in "$out"/aar-files/*/*.aar; do
    kind=$(basename "$(dirname "$file")")
    mkdir -p "$aars/$kind/$(basename "$file" .aar)"
    unzip -qo "$file" -d "$aars/$kind/$(basename "$file" .aar)"
done
res=(-S "$base/src/main/res")
for dir in "$aars"/main/*/ "$aars"/test/*/; do
    [ -d "$dir" ] || continue
    name=$(basename "$dir")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"; done
    case "$dir" in "$aars"/test/*) continue;; esac
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$extra" \
    -F "$out/resources.ap_"
for pkg in "${r2[@]}"; do
    dir=$gen/${pkg//.//}
    sed 's/\bclass R\b/class R2/; s/public final class R2/public final class R2/' "$dir/R.java" > "$dir/R2.java"
done
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.fenmevik.shengsi
PROPS
rm -rf "$classes/META-INF"
(cd "$classes" && jar cf "$libs/aar-classes.jar" .)
