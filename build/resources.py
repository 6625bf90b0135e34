#!/usr/bin/env python3
"""Keeps src/main/res and R.java in step, and builds the resource APK that Robolectric loads.

  resources.py sync             every resource that res/ defines gets R.java's id in res/values/public.xml;
                                one that R.java lacks gets the next free id of its type in both.
  resources.py package TARGET   runs aapt into TARGET/resources.ap_ and TARGET/gen, fails when aapt's ids
                                differ from R.java's or compiled code uses a resource that res/ lacks,
                                and writes Robolectric's test_config.properties.
"""
import fcntl, glob, os, re, subprocess, sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
R_JAVA = os.path.join(ROOT, "src", "main", "java", "com", "cyvodex", "ruyi", "doctor", "R.java")
R2_JAVA = os.path.join(ROOT, "src", "main", "java", "unnamed", "R2.java")  # repeats some of R's ids as numbers
PUBLIC = os.path.join(RES, "values", "public.xml")
# aapt accepts a public id only for an id that a values file defines, so sync lists the layouts' @+id ids here.
LAYOUT_IDS = os.path.join(RES, "values", "ids_layouts.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.cyvodex.ruyi.doctor"
TYPE_IDS = {"attr": 0x01, "drawable": 0x02, "layout": 0x04, "anim": 0x05, "style": 0x07, "dimen": 0x08,
            "string": 0x09, "array": 0x0a, "color": 0x0b, "id": 0x0c, "integer": 0x0d, "menu": 0x0e,
            "raw": 0x0f, "xml": 0x10, "bool": 0x11, "mipmap": 0x12, "animator": 0x13}
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "array": "array",
              "string-array": "array", "integer-array": "array", "integer": "integer", "bool": "bool",
              "attr": "attr", "drawable": "drawable", "plurals": "plurals"}
INT_LINE = re.compile(r"public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;")


def read_r(path, styleable=False):
    """{(type, name): id} for the scalar ints of R.java (and of its styleable indexes too, when asked)."""
    ids, kind = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        if kind and (styleable or kind != "styleable"):
            for name, value in re.findall(r"(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*[;,]", line):
                ids[(kind, name)] = int(value, 0)
    return ids


def defined():
    """{(type, R name): resource name} for every resource that res/ defines, and the ids only layouts define."""
    found, layout_ids = {}, set()
    for folder in sorted(os.listdir(RES)):
        kind = folder.split("-")[0]
        for path in sorted(glob.glob(os.path.join(RES, folder, "*"))):
            base = os.path.basename(path)
            if kind == "values":
                if base in ("public.xml", "ids_layouts.xml"):
                    continue
                for el in ET.parse(path).getroot():
                    if not isinstance(el.tag, str) or "name" not in el.attrib:
                        continue
                    name = el.attrib["name"]
                    if el.tag == "item":
                        kind2 = el.attrib.get("type")
                    elif el.tag == "declare-styleable":
                        for attr in el.findall("attr"):
                            if not attr.attrib["name"].startswith("android:"):
                                found[("attr", attr.attrib["name"])] = attr.attrib["name"]
                        continue
                    else:
                        kind2 = VALUE_TAGS.get(el.tag)
                    if kind2:
                        found[(kind2, name.replace(".", "_"))] = name
                continue
            name = base.split(".")[0]
            found[(kind, name)] = name
            if base.endswith(".xml"):
                for new_id in re.findall(r'"@\+id/(\w+)"', open(path, encoding="utf-8").read()):
                    layout_ids.add(new_id)
    layout_ids -= {name for kind, name in found if kind == "id"}
    found.update((("id", name), name) for name in layout_ids)
    return found, layout_ids


def add_to_r(missing, ids):
    """Gives each missing resource the next free id of its type and writes it into R.java."""
    text = open(R_JAVA, encoding="utf-8").read()
    for kind, name in sorted(missing):
        used = [v for (k, _), v in ids.items() if k == kind]
        value = max(used) + 1 if used else 0x7f000000 | TYPE_IDS[kind] << 16
        ids[(kind, name)] = value
        line = "\t\tpublic static final int %s = 0x%08x;\n" % (name, value)
        m = re.search(r"public static final class %s \{\n" % kind, text)
        if m:
            text = text[:m.end()] + line + text[m.end():]
        else:
            end = text.rstrip().rfind("}")
            text = text[:end] + "\n\tpublic static final class %s {\n%s\t}\n}\n" % (kind, line)
    open(R_JAVA, "w", encoding="utf-8").write(text)


def sync():
    with open(os.path.join(ROOT, "build", ".resources.lock"), "w") as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        ids = read_r(R_JAVA)
        found, layout_ids = defined()
        missing = [key for key in found if key not in ids and key[0] != "plurals"]
        if missing:
            add_to_r(missing, ids)
        rows = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
        for (kind, rname), name in sorted(found.items()):
            if (kind, rname) in ids:
                rows.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, ids[(kind, rname)]))
        rows.append("</resources>")
        with open(LAYOUT_IDS, "w", encoding="utf-8") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            f.writelines('    <item type="id" name="%s"/>\n' % name for name in sorted(layout_ids))
            f.write("</resources>\n")
        os.makedirs(os.path.dirname(PUBLIC), exist_ok=True)
        open(PUBLIC, "w", encoding="utf-8").write("\n".join(rows) + "\n")
        print("public.xml: %d resources, %d added to R.java" % (len(rows) - 3, len(missing)))


def package(target):
    gen = os.path.join(target, "gen")
    apk = os.path.join(target, "resources.ap_")
    os.makedirs(gen, exist_ok=True)
    subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen, "-M", MANIFEST, "-S", RES, "-A", ASSETS,
                    "-I", FRAMEWORK, "-F", apk], check=True)
    made = read_r(os.path.join(gen, *PACKAGE.split("."), "R.java"))
    ours = read_r(R_JAVA)
    wrong = ["%s.%s: aapt 0x%08x, R.java %s" % (k[0], k[1], v, "missing" if k not in ours else "0x%08x" % ours[k])
             for k, v in sorted(made.items()) if ours.get(k) != v]
    names = {(value, name) for (_, name), value in read_r(R_JAVA, True).items()}
    wrong += ["R2.%s: 0x%08x is not R's id of that name" % (name, value) for (_, name), value in read_r(R2_JAVA, True).items()
              if (value, name) not in names]
    if wrong:
        sys.exit("aapt's ids differ from R.java's (run build/resources.py sync):\n  " + "\n  ".join(wrong))
    used = set()
    for folder in (os.path.join(target, "selected-sources"), os.path.join(ROOT, "stubs", "src", "main", "java")):
        for path in glob.glob(os.path.join(folder, "**", "*.java"), recursive=True):
            used.update(re.findall(r"(?<!android\.)\bR\.(\w+)\.(\w+)", open(path, encoding="utf-8").read()))
    lacking = sorted("%s.%s" % key for key in used if key[0] != "styleable" and key not in made)
    if lacking:
        sys.exit("%d resources that compiled code uses are not in res/: %s" % (len(lacking), " ".join(lacking)))
    config = os.path.join(target, "robolectric-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, os.path.abspath(apk), PACKAGE))
    print("resources.ap_: %d ids, all equal to R.java's" % len(made))


if __name__ == "__main__":
    if sys.argv[1:2] == ["sync"]:
        sync()
    elif sys.argv[1:2] == ["package"]:
        package(sys.argv[2])
    else:
        sys.exit(__doc__)
