#!/usr/bin/env bash
# Maven step (generate-sources): puts the classes of the AARs that Maven resolved on the class path
# and compiles the app's res/ with theirs in one aapt call, which writes R.java and resources.ap_.
set -euo pipefail
build=$1 framework=$2
aars=$build/aar classes=$build/classes tests=$build/test-classes
rm -rf "$aars" && mkdir -p "$aars" "$classes" "$tests" "$build/generated-sources/r"
res=() pkgs=()
for aar in $(tr ':' ' ' < "$build/aars.txt") $(tr ':' ' ' < "$build/test-aars.txt"); do
  d=$aars/$(basename "$aar" .aar)
  [ -d "$d" ] && continue
  out=$classes; grep -q "$aar" "$build/aars.txt" || out=$tests
  unzip -qo "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  rm -f "$out/META-INF/MANIFEST.MF" "$out/module-info.class"
  if [ "$out" = "$classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 does not read some newer syntax of the libraries' values
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    case " ${pkgs[*]} androidx.lifecycle.runtime androidx.lifecycle.ktx androidx.savedstate.ktx " in
      *" $pkg "*) ;; *) pkgs+=("$pkg") ;;
    esac
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$build/generated-sources/r" -F "$build/resources.ap_"
