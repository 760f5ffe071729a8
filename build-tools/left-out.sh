#!/usr/bin/env bash
# Recomputes left-out.txt, the files of src/main/java that the build leaves out because they do not
# compile yet. It starts from the current list less the files given as arguments (or, with --all,
# from an empty list), runs the build's compile, adds each file that kotlinc or javac reports an error
# in, and repeats until the rest compile together. Run from the project root, with Java 25 as
# JAVA_HOME. The errors' first lines are in target/left-out-errors.log.
set -eu
cd "$(dirname "$0")/.."
list=left-out.txt
if [ "${1:-}" = "--all" ]; then
  : > "$list"
else
  for f in "$@"; do grep -vxF "${f#src/main/java/}" "$list" > "$list.new" || true; mv "$list.new" "$list"; done
fi
: > target/left-out-errors.log 2>/dev/null || { mkdir -p target; : > target/left-out-errors.log; }
while :; do
  if mvn -B -q compile > target/left-out-compile.log 2>&1; then
    echo "left out: $(grep -c . "$list") files"
    exit 0
  fi
  grep -E '(^\[ERROR\] file://|\.java:\[?[0-9])' target/left-out-compile.log >> target/left-out-errors.log || true
  bad=$( (grep -oE 'app-sources/[^:]+\.(kt|java)' target/left-out-compile.log || true) | sed 's|^app-sources/||' | sort -u)
  if [ -z "$bad" ]; then
    tail -n 40 target/left-out-compile.log >&2
    echo "left-out.sh: the compile failed outside the sources" >&2
    exit 1
  fi
  { cat "$list"; echo "$bad"; } | grep . | sort -u > "$list.new"; mv "$list.new" "$list"
  echo "added $(echo "$bad" | wc -l) files"
done
