#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied,
# and has Debian's aapt make R and the resource apk.
# Usage: resources.sh <basedir>
set -euo pipefail
base=$1
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: classes onto the class path (target/classes), res/ and package names for aapt.
mkdir -p "$t/classes" "$t/aar-unpacked"
res_args=() packages=app.dorneno.vpn
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar); dir=$t/aar-unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$t/classes" -x 'META-INF/MANIFEST.MF'
    if [ -d "$dir/res" ]; then
      # Debian's framework-res is API 29: qualifiers past it name attributes it lacks.
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)' -exec rm -rf {} +
      # aapt 1 rejects <id name="x"/> in values files.
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages${packages:+:}$pkg"
done

# 2. aapt: R for the app and every library package, and the resource apk for Robolectric.
gen=$t/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" --extra-packages "$packages" -I "$framework" -J "$gen" -F "$t/resources.ap_"
# The first commit's androidx/appcompat/R$string.java and androidx/lifecycle/runtime/R$id.java
# stand for these two nested classes; aapt's copies stay out.
perl -0pi -e 's/    public static final class string \{.*?\n    \}\n//s' "$gen/androidx/appcompat/R.java"
perl -0pi -e 's/    public static final class id \{.*?\n    \}\n//s' "$gen/androidx/lifecycle/runtime/R.java"
# 3. Where Robolectric finds the manifest and resources.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=uniapp.vpn
PROPS
