#!/usr/bin/env bash
# Runs the app's manifest and res through Debian's aapt: com.ellerix.app.R into GEN, the compiled
# resources into TARGET/resources.ap_, and the paths Robolectric reads into test_config.properties.
# The Compose and Glance libraries' res that aar_r.py listed in TARGET/aars/compose-res.txt go in with
# the app's, and their R classes with com.ellerix.app.R.
# Usage: bash tools/aapt.sh FRAMEWORK_RES_APK GEN TARGET
set -e
mkdir -p "$2" "$3/classes/com/android/tools"
libs=() packages=""
while read -r name package; do
  libs+=(-S "$3/aars/$name/res")
  packages="$packages:$package"
done < "$3/aars/compose-res.txt"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${libs[@]}" \
  --extra-packages "${packages#:}" -I "$1" -J "$2" -F "$3/resources.ap_"
cat > "$3/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$3/resources.ap_
android_custom_package=com.ellerix.app
PROPS
