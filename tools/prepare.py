#!/usr/bin/env python3
"""Build steps run by Maven.

`prepare.py resources` (tools/aars, before the app resolves its classpath):
1. Unpacks each library (target/aar/NAME.aar, copied there by the dependency plugin) into NAME/.
2. Copies each library's res to target/aar-res, rewritten for Debian's aapt (API 29), which rejects
   some newer resource forms.
3. Runs aapt over the manifest, src/main/res and the libraries' res: R for the app and every library
   package, compiled into target/r.jar, and target/resources.ap_ for Robolectric
   (test_config.properties).
`prepare.py sources` (app.xml): copies src/main/java to target/src and stubs to target/stubs,
less the files that left-out.txt names.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_aars():
    base = os.path.join(T, 'aar')
    for f in sorted(os.listdir(base)):
        out = os.path.join(base, f[:-4])
        if not f.endswith('.aar') or os.path.exists(os.path.join(out, 'AndroidManifest.xml')):
            continue
        with zipfile.ZipFile(os.path.join(base, f)) as z:
            for n in z.namelist():
                if n in ('classes.jar', 'AndroidManifest.xml') or (n.startswith('res/') and not n.endswith('/')):
                    z.extract(n, out)


def left_out():
    out = set()
    with open(os.path.join(ROOT, 'left-out.txt'), encoding='utf-8') as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith('#'):
                out.add(line.split(':', 1)[0].strip())
    return out


def copy_sources():
    skip = left_out()
    for src, dst in ((os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(T, 'src')),
                     (os.path.join(ROOT, 'stubs'), os.path.join(T, 'stubs'))):
        shutil.rmtree(dst, ignore_errors=True)
        for d, _, files in os.walk(src):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), ROOT)
                if rel in skip:
                    continue
                to = os.path.join(dst, os.path.relpath(os.path.join(d, f), src))
                os.makedirs(os.path.dirname(to), exist_ok=True)
                shutil.copyfile(os.path.join(d, f), to)


def fix_styleable(block):
    seen = set()
    def attr(m):
        text = m.group(0)
        name = re.search(r'name="([^"]+)"', text).group(1)
        if name in seen or name == 'android:lStar':
            return ''
        seen.add(name)
        if name.startswith('android:'):
            text = re.sub(r'\s+format="[^"]*"', '', text)
        return text
    return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?[^/]>.*?</attr>', attr, block, flags=re.S)


def rewrite_values(text, macros):
    text = re.sub(r'<id\s+name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<id\s+name=("[^"]+")\s*>\s*</id>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<dimen\s+name=("[^"]+")\s*>([^<]*%)</dimen>', r'<item type="dimen" name=\1>\2</item>', text)
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', lambda m: fix_styleable(m.group(0)), text, flags=re.S)
    return text


def rewrite_res(src, dst, macros):
    for folder in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)(-|$)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            p = os.path.join(src, folder, f)
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(p, os.path.join(dst, folder, f))
                continue
            text = open(p, encoding='utf-8').read()
            if folder.startswith('values'):
                text = rewrite_values(text, macros)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(dst, folder, f), 'w', encoding='utf-8').write(text)


def libraries():
    """(res folder, package) of each unpacked aar."""
    libs = []
    base = os.path.join(T, 'aar')
    for name in sorted(os.listdir(base)):
        man = os.path.join(base, name, 'AndroidManifest.xml')
        if not os.path.isfile(man):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
        libs.append((name, os.path.join(base, name, 'res'), pkg))
    return libs


def resources():
    unpack_aars()
    libs = libraries()
    out_res = os.path.join(T, 'aar-res')
    todo = [(n, r) for n, r, _ in libs if os.path.isdir(r) and os.listdir(r)
            and not os.path.isdir(os.path.join(out_res, n))]
    if todo:
        macros = {}
        for _, res, _ in libs:
            for d in (os.listdir(res) if os.path.isdir(res) else []):
                if d.startswith('values'):
                    for f in os.listdir(os.path.join(res, d)):
                        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>',
                                             open(os.path.join(res, d, f), encoding='utf-8').read()):
                            macros[m.group(1)] = m.group(2).strip()
        for name, res in todo:
            rewrite_res(res, os.path.join(out_res, name), macros)
    gen = os.path.join(T, 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    # The app's assets (the backgrounds a project starts from) go into the resource apk.
    if os.path.isdir(os.path.join(ROOT, 'src', 'main', 'assets')):
        cmd += ['-A', os.path.join(ROOT, 'src', 'main', 'assets')]
    for name, _, _ in libs:
        if os.path.isdir(os.path.join(out_res, name)):
            cmd += ['-S', os.path.join(out_res, name)]
    pkgs = sorted({p for _, _, p in libs})
    cmd += ['--extra-packages', ':'.join(pkgs), '-I', FRAMEWORK, '-J', gen,
            '-F', os.path.join(T, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    # androidx.core reads R.styleable.ColorStateListItem_android_lStar, an attr aapt 29 lacks.
    for d, _, files in os.walk(gen):
        for f in files:
            p = os.path.join(d, f)
            text = open(p, encoding='utf-8').read()
            if 'ColorStateListItem_lStar' in text and 'ColorStateListItem_android_lStar' not in text:
                text = re.sub(r'(public static final int ColorStateListItem_lStar\s*=\s*(\d+);)',
                              r'\1\n        public static final int ColorStateListItem_android_lStar = \2;', text)
                open(p, 'w', encoding='utf-8').write(text)
    sources = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs]
    classes = os.path.join(T, 'r-classes')
    shutil.rmtree(classes, ignore_errors=True)
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', classes] + sources, check=True)
    subprocess.run(['jar', 'cf', os.path.join(T, 'r.jar'), '-C', classes, '.'], check=True)
    cfg = os.path.join(T, 'test-config', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_custom_package=com.evnelia.animation\n')


if __name__ == '__main__':
    resources() if sys.argv[1:] == ['resources'] else copy_sources()
