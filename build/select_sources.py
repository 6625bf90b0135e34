#!/usr/bin/env python3
"""Links the source files listed in build/sources.txt into the folder Maven compiles.

Each line of sources.txt is a path under src/main/java, a folder (all .java files below it) or a glob;
'#' starts a comment; a line starting with '!' leaves matching files out again.
Only the listed files are seen by javac, so the set must be closed: a listed file may use only listed files.
"""
import glob, os, shutil, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")


def expand(pattern):
    path = os.path.join(SRC, pattern)
    if os.path.isdir(path):
        return glob.glob(os.path.join(path, "**", "*.java"), recursive=True)
    return glob.glob(path, recursive=True)


def selected():
    chosen = set()
    with open(os.path.join(ROOT, "build", "sources.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if not line:
                continue
            if line.startswith("!"):
                chosen -= set(expand(line[1:].strip()))
            else:
                found = expand(line)
                if not found:
                    sys.exit("build/sources.txt: nothing matches " + line)
                chosen |= set(found)
    return sorted(chosen)


def main():
    out = sys.argv[1]
    shutil.rmtree(out, ignore_errors=True)
    files = selected()
    for path in files:
        link = os.path.join(out, os.path.relpath(path, SRC))
        os.makedirs(os.path.dirname(link), exist_ok=True)
        os.symlink(path, link)
    print("selected %d source files" % len(files))


if __name__ == "__main__":
    main()
