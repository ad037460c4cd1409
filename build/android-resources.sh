#!/usr/bin/env bash
# Build step run by maven-antrun in generate-sources (Maven has no Android plug-in here):
# unpacks the AARs that maven-dependency-plugin listed, puts their classes on the class paths,
# and links the app's and the libraries' resources with Debian's aapt into
# target/resources.ap_, generating R for the app and for every library with resources.
set -euo pipefail
base="$1"
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aars" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack() { # aar, classes dir; prints the unpacked folder
  local aar="$1" dir="$target/aars/$(basename "$1" .aar)"
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    # aapt 1 knows no aapt2-only syntax: rewrite this copy of the library's resources
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[^/>]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*' 2> /dev/null || true
  done
  echo "$dir"
}

res_args=()
packages=()
IFS=: read -r -a aars < "$target/aar-runtime.txt" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  dir=$(unpack "$aar" "$target/classes")
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
IFS=: read -r -a test_aars < "$target/aar-test.txt" || true
for aar in "${test_aars[@]}"; do
  case ":$(cat "$target/aar-runtime.txt"):" in *":$aar:"*) continue ;; esac
  unpack "$aar" "$target/test-classes" > /dev/null
done

# aapt 1 has no res/navigation: the graphs go to res/xml, and an alias keeps R.navigation
app_res="$target/res-app"
rm -rf "$app_res"
cp -r "$base/src/main/res" "$app_res"
if [ -d "$app_res/navigation" ]; then
  mkdir -p "$app_res/xml" "$app_res/values"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    for graph in "$app_res"/navigation/*.xml; do
      name=$(basename "$graph" .xml)
      mv "$graph" "$app_res/xml/$name.xml"
      echo "    <item type=\"navigation\" name=\"$name\">@xml/$name</item>"
    done
    echo '</resources>'
  } > "$app_res/values/navigation_graphs.xml"
  rmdir "$app_res/navigation"
fi

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$app_res" "${res_args[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.talneria.newsentrymobile
EOF
