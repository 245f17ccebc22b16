#!/usr/bin/env python3
"""Copies an unpacked AAR's res/ into a folder that Debian's aapt (v1, framework-res of API 29) reads:
qualifier folders newer than API 29 are left out, <id> tags become <item type="id">, ids are declared where used, <macro>s are
inlined where they are used, and attributes named twice in one styleable are named once, and framework
attributes that API 29 lacks are left out of styleables.
usage: aar_res.py SRC_RES DEST_RES [FRAMEWORK_ATTRS [DROPPED_LOG]]"""
import os, re, shutil, sys

src, dest = sys.argv[1], sys.argv[2]
known = set(open(sys.argv[3]).read().split()) if len(sys.argv) > 3 else None
dropped = open(sys.argv[4], 'a') if len(sys.argv) > 4 else None
macros = {}
for folder in sorted(os.listdir(src)):
    if folder.startswith('values'):
        for name in os.listdir(os.path.join(src, folder)):
            text = open(os.path.join(src, folder, name), encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()

def inline(text):
    for _ in range(5):
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), '@null'), text)
    return text

def dedupe_styleables(text):
    def fix(m):
        seen, out = set(), []
        styleable = re.search(r'<declare-styleable name="([^"]+)"', m.group(0)).group(1).replace('.', '_')
        for line in m.group(0).split('\n'):
            line = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', line)
            a = re.search(r'<attr [^>]*?name="([^"]+)"', line)
            if a and a.group(1) in seen:
                if line.rstrip().endswith('/>'):
                    continue
            if a and known is not None and a.group(1).startswith('android:') and a.group(1)[8:] not in known:
                if dropped:
                    dropped.write('%s %s\n' % (styleable, a.group(1)[8:]))
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', fix, text, flags=re.S)

for folder in sorted(os.listdir(src)):
    v = re.search(r'-v(\d+)', folder)
    if v and int(v.group(1)) > 29:
        continue
    os.makedirs(os.path.join(dest, folder), exist_ok=True)
    for name in os.listdir(os.path.join(src, folder)):
        s, d = os.path.join(src, folder, name), os.path.join(dest, folder, name)
        if not name.endswith('.xml'):
            shutil.copyfile(s, d)
            continue
        text = open(s, encoding='utf-8').read()
        if folder.startswith('values'):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = dedupe_styleables(text)
        else:
            text = text.replace('"@id/', '"@+id/')
        open(d, 'w', encoding='utf-8').write(inline(text))
