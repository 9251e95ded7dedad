#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (see pom.xml); needs bash, the JDK's `jar`, grep
# and Debian's aapt. Inputs (environment): PROJECT_DIR, BUILD_DIR, AAPT, FRAMEWORK_RES, SKIP_RES.
#
#  1. unpack each AAR that maven-dependency-plugin copied to $BUILD_DIR/aar/{main,test}/*.aar
#     into $BUILD_DIR/aar/unpacked/<groupId.artifactId>/ (classes.jar -> classes/);
#  2. merge those classes into target/classes (main AARs) or target/test-classes (test AARs),
#     because Maven never puts an AAR's classes.jar on a classpath;
#  3. run aapt once over src/main/res + every main AAR's res/ to produce
#       target/generated-sources/r/<pkg>/R.java  for the app package and for every AAR package
#                                                whose classes reference <pkg>.R (--extra-packages)
#       target/resources.ap_                     binary resources for Robolectric
set -euo pipefail

: "${PROJECT_DIR:?}" "${BUILD_DIR:?}" "${AAPT:=aapt}" "${FRAMEWORK_RES:?}" "${SKIP_RES:=}"

aar_root="$BUILD_DIR/aar"
unpacked="$aar_root/unpacked"
gen="$BUILD_DIR/generated-sources/r"
manifest="$PROJECT_DIR/src/main/AndroidManifest.xml"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

unpack_aar() { # $1 = .aar file, $2 = destination directory
  local aar=$1 out=$2
  if [ -f "$out/.unpacked" ] && [ "$out/.unpacked" -nt "$aar" ]; then return; fi
  rm -rf "$out"; mkdir -p "$out/classes"
  (cd "$out" && jar xf "$aar")
  if [ -f "$out/classes.jar" ]; then (cd "$out/classes" && jar xf ../classes.jar); fi
  for lib in "$out"/libs/*.jar; do                       # some AARs also carry libs/*.jar
    [ -f "$lib" ] && (cd "$out/classes" && jar xf "$lib")
  done
  rm -rf "$out/classes/META-INF"
  touch "$out/.unpacked"
}

res_args=(-S "$PROJECT_DIR/src/main/res")
extra_pkgs=(${EXTRA_PACKAGES:-})    # packages of the project's own classes that use R under their name
for scope in main test; do
  if [ "$scope" = main ]; then dest="$BUILD_DIR/classes"; else dest="$BUILD_DIR/test-classes"; fi
  mkdir -p "$dest"
  for aar in "$aar_root/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    out="$unpacked/$name"
    unpack_aar "$aar" "$out"
    cp -R "$out/classes/." "$dest/"
    [ "$scope" = main ] || continue
    # resources of main AARs go to aapt; app res first = highest priority
    case " $SKIP_RES " in *" $name "*) continue ;; esac
    [ -d "$out/res" ] && res_args+=(-S "$out/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)
    if [ -n "$pkg" ] && grep -rqsF "${pkg//.//}/R\$" "$out/classes"; then extra_pkgs+=("$pkg"); fi
  done
done
# the skipped AARs' classes may still use their R (support-compat does): generate it too
for name in $SKIP_RES; do
  out="$unpacked/$name"
  [ -f "$out/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ] && grep -rqsF "${pkg//.//}/R\$" "$out/classes"; then extra_pkgs+=("$pkg"); fi
done

assets_args=()
[ -d "$PROJECT_DIR/src/main/assets" ] && assets_args=(-A "$PROJECT_DIR/src/main/assets")

rm -rf "$gen"; mkdir -p "$gen"
pkgs=$(printf '%s\n' "${extra_pkgs[@]}" | sort -u | paste -sd: -)
echo "aapt: ${#res_args[@]} res args; R classes for app + ${pkgs//:/ }"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$manifest" "${res_args[@]}" "${assets_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$gen" \
  ${pkgs:+--extra-packages "$pkgs"} \
  -F "$BUILD_DIR/resources.ap_"
