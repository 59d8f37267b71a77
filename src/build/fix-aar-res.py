#!/usr/bin/env python3
"""Makes AAR res/ folders digestible for Debian's aapt (v1) linking against framework-res.apk of API 29.

usage: fix-aar-res.py <file listing the framework's resources as type/name> <res dir>...

Rewrites, in place:
  <id name="x"/>                      -> <item name="x" type="id"/>   (aapt2-only shorthand)
  <attr name="android:NEW"/> in a declare-styleable, NEW unknown to the framework (e.g. lStar, API 31)
                                      -> <attr name="android_NEW" format="..."/>, a library attribute,
                                         so R.styleable.X_android_NEW still exists for the library code
  <item name="android:NEW">...</item> in a style   -> removed
  android:NEW="..." on an XML element (layouts, drawables, colors) -> removed
  <attr format="..." name="android:X"/> (constraintlayout)   -> <attr name="android:X"/>: the framework defines it
  <macro name="m">V</macro> (material)  -> removed, and each @macro/m replaced by V
  <dimen name="x">30%</dimen> (material) -> <item name="x" type="dimen" format="fraction">30%</item>
  ="@id/x" in a layout (a forward reference aapt2 allows) -> ="@+id/x"
  <item|color|... name="x">@android:color/NEW</item>  (e.g. material3's values-v31 dynamic colours,
                                        @android:color/system_neutral1_0) -> removed: the values/ base
                                        version of x stays
"""
import os
import re
import sys

ANY_FORMAT = "reference|string|integer|boolean|color|float|dimension|fraction"


def main():
    resources = set(open(sys.argv[1]).read().split())
    known = {r.split("/", 1)[1] for r in resources if r.startswith("attr/")}
    changed = []

    def unknown(name):
        return name not in known

    for res in sys.argv[2:]:
        macros = {}
        for root, _, files in os.walk(res):
            for fn in files:
                if fn.endswith(".xml"):
                    text = open(os.path.join(root, fn), encoding="utf-8").read()
                    macros.update(re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, flags=re.S))
        for root, _, files in os.walk(res):
            for fn in files:
                if not fn.endswith(".xml"):
                    continue
                path = os.path.join(root, fn)
                text = open(path, encoding="utf-8").read()
                new = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', "", text, flags=re.S)
                new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)).strip(), new)
                new = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[A-Za-z0-9_]+)"\s*/>', r'<attr name="\1"/>', new)
                new = re.sub(r'<dimen\s+name="([^"]+)"\s*>([0-9.]+%)</dimen>',
                             r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
                if "/layout" in root:
                    new = new.replace('="@id/', '="@+id/')
                new = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item name="\1" type="id"/>', new)
                new = re.sub(
                    r'<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>',
                    lambda m: m.group(0) if not unknown(m.group(1))
                    else f'<attr name="android_{m.group(1)}" format="{ANY_FORMAT}"/>', new)
                new = re.sub(
                    r'\s*<item\s+name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>',
                    lambda m: m.group(0) if not unknown(m.group(1)) else "", new, flags=re.S)
                new = re.sub(
                    r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                    lambda m: m.group(0) if not unknown(m.group(1)) else "", new)
                new = re.sub(
                    r'\s*<(\w+)\s+name="[^"]+"[^>]*>\s*[@?]android:\*?([a-z]+/[A-Za-z0-9_.]+)\s*</\1>',
                    lambda m: m.group(0) if m.group(2) in resources else "", new)
                if new != text:
                    open(path, "w", encoding="utf-8").write(new)
                    changed.append(os.path.relpath(path, os.path.dirname(os.path.dirname(res))))
    for c in changed:
        print(f"fix-aar-res: rewrote {c}")


if __name__ == "__main__":
    main()
