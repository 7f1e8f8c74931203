#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for here.

Usage: android.py BASEDIR BUILDDIR FRAMEWORK_RES_APK ANDROID_ALL_JAR LOCAL_REPOSITORY

1. Unpacks each AAR's classes.jar and libs/*.jar (unpacked by maven-dependency-plugin into
   BUILDDIR/aars) into BUILDDIR/classes, so they reach the compile and test class paths.
2. Compiles src/main/res with the libraries' res using Debian's aapt (API 29), after the
   mechanical rewrites that aapt needs for newer resource syntax, into R classes for the app,
   website.jusufinaim.data, website.jusufinaim.painter and each library package, and into a
   resource package for Robolectric (com/android/tools/test_config.properties).
3. Lists the libraries that the app ships (the runtime dependencies in pom.xml) with the licences
   that their POMs declare, one row each, in the raw resource third_party_licenses.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

BASE, BUILD, FRAMEWORK, ANDROID_ALL, REPOSITORY = sys.argv[1:6]
APP_PACKAGE = 'website.jusufinaim.studyaid'
EXTRA_PACKAGES = ['website.jusufinaim.data', 'website.jusufinaim.painter']
AARS = os.path.join(BUILD, 'aars')
OUT = os.path.join(BUILD, 'android')
CLASSES = os.path.join(BUILD, 'classes')
R_DIR = os.path.join(BUILD, 'generated-sources', 'r')


def unpack_classes():
    stamp = os.path.join(OUT, 'classes.stamp')
    aars = '\n'.join(sorted(os.listdir(AARS)))
    if os.path.exists(stamp) and os.path.exists(CLASSES) and open(stamp).read() == aars:
        return
    os.makedirs(CLASSES, exist_ok=True)
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith('.aar'):
            continue
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            aar = aar[:-len('.aar')]
            z.extractall(os.path.join(AARS, aar))
        jars = [os.path.join(AARS, aar, 'classes.jar')]
        libs = os.path.join(AARS, aar, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if name.endswith('/') or name == 'META-INF/MANIFEST.MF' or name.endswith('module-info.class'):
                        continue
                    z.extract(name, CLASSES)
    with open(stamp, 'w') as f:
        f.write('\n'.join(sorted(os.listdir(AARS))))


def manifest_package(path):
    with open(path, encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def rewrite_values(text):
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'<overlayable[\s\S]*?</overlayable>', '', text)
    return text


def copy_res(src, dst, macros, graphs):
    """Copies one res folder, rewriting what aapt 1 rejects."""
    os.makedirs(dst, exist_ok=True)
    for qualifier in os.listdir(src):
        if '-watch' in qualifier:
            continue
        kind = qualifier
        if qualifier.startswith('navigation'):
            kind = 'xml' + qualifier[len('navigation'):]
        for name in os.listdir(os.path.join(src, qualifier)):
            path = os.path.join(src, qualifier, name)
            os.makedirs(os.path.join(dst, kind), exist_ok=True)
            target = os.path.join(dst, kind, name)
            if qualifier.startswith('navigation'):
                graphs.add(os.path.splitext(name)[0])
            if not name.endswith('.xml'):
                shutil.copyfile(path, target)
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            if qualifier.startswith('values'):
                text = rewrite_values(text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            text = text.replace('@navigation/', '@xml/')
            with open(target, 'w', encoding='utf-8') as f:
                f.write(text)


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for qualifier in os.listdir(res):
            if not qualifier.startswith('values'):
                continue
            for name in os.listdir(os.path.join(res, qualifier)):
                with open(os.path.join(res, qualifier, name), encoding='utf-8') as f:
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()):
                        macros[m.group(1)] = m.group(2).strip()
    return macros


def newer_framework_package():
    """A second 'android' package declaring the framework resources newer than API 29 (android:lStar,
    @android:color/system_* ...), with their real ids read from android-all's android.R."""
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    known = set(re.findall(r'android:(\w+)/(\w+)', dump))
    known |= {('attr', name) for name in re.findall(r'android:\^attr-private/(\w+)', dump)}
    root = os.path.join(OUT, 'android-extra')
    shutil.rmtree(root, ignore_errors=True)
    os.makedirs(os.path.join(root, 'res', 'values'))
    with open(os.path.join(root, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    values, public = [], []
    for kind, declaration in (('attr', '<attr name="%s"/>'), ('color', '<color name="%s">#ff000000</color>'),
                              ('dimen', '<dimen name="%s">0dp</dimen>')):
        out = subprocess.run(['javap', '-constants', '-cp', ANDROID_ALL, 'android.R$' + kind],
                             capture_output=True, text=True).stdout
        for name, rid in re.findall(r'public static final int (\w+) = (-?\d+);', out):
            if (kind, name) not in known:
                known.add((kind, name))
                public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(rid) & 0xffffffff))
                values.append(declaration % name)
    with open(os.path.join(root, 'res', 'values', 'values.xml'), 'w') as f:
        f.write('<resources>\n%s\n</resources>\n' % '\n'.join(values))
    with open(os.path.join(root, 'res', 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n%s\n</resources>\n' % '\n'.join(public))
    apk = os.path.join(OUT, 'android-extra.apk')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(root, 'AndroidManifest.xml'),
                    '-S', os.path.join(root, 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


def write_ids(res_roots):
    names = set()
    for res in res_roots:
        for dirpath, _, files in os.walk(res):
            for name in files:
                if name.endswith('.xml'):
                    with open(os.path.join(dirpath, name), encoding='utf-8') as f:
                        names.update(re.findall(r'@\+?id/([\w.]+)', f.read()))
    ids = os.path.join(OUT, 'res-ids', 'values')
    os.makedirs(ids, exist_ok=True)
    with open(os.path.join(ids, 'ids.xml'), 'w') as f:
        f.write('<resources>\n%s\n</resources>\n' %
                '\n'.join('<item type="id" name="%s"/>' % n for n in sorted(names)))
    return os.path.dirname(ids)


def read_pom(path):
    """The POM's element tree, its tags without the namespace that some POMs leave out."""
    root = ET.parse(path).getroot()
    for element in root.iter():
        element.tag = element.tag.split('}')[-1]
    return root


def pom_text(element, path):
    found = element.find(path)
    return found.text.strip() if found is not None and found.text else None


def write_licences():
    """One row per runtime dependency of pom.xml: its name, coordinates and the licences its POM (or
    the POM's parents) declares."""
    project = read_pom(os.path.join(BASE, 'pom.xml'))
    properties = {p.tag: p.text for p in project.find('properties')}
    rows = []
    for dependency in project.findall('dependencies/dependency'):
        if pom_text(dependency, 'scope') in ('test', 'provided'):
            continue
        group, artifact, version = (re.sub(r'\$\{([^}]+)\}', lambda m: properties[m.group(1)],
                                           pom_text(dependency, key)) for key in ('groupId', 'artifactId', 'version'))
        name, licences, coordinates = None, [], (group, artifact, version)
        while coordinates and not licences:
            pom = read_pom(os.path.join(REPOSITORY, *coordinates[0].split('.'), coordinates[1], coordinates[2],
                                        '%s-%s.pom' % coordinates[1:]))
            name = name or pom_text(pom, 'name') or artifact
            licences = [', '.join(filter(None, (pom_text(l, 'name'), pom_text(l, 'url'))))
                        for l in pom.findall('licenses/license')]
            parent = pom.find('parent')
            coordinates = parent is not None and tuple(pom_text(parent, key)
                                                       for key in ('groupId', 'artifactId', 'version'))
        rows.append('%s (%s:%s:%s): %s' % (name, group, artifact, version,
                                           '; '.join(licences) or 'no licence named in its POM'))
    raw = os.path.join(OUT, 'res-licences', 'raw')
    os.makedirs(raw, exist_ok=True)
    with open(os.path.join(raw, 'third_party_licenses.txt'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(rows) + '\n')
    return os.path.dirname(raw)


def main():
    os.makedirs(OUT, exist_ok=True)
    unpack_classes()
    libraries = []  # (package, res dir)
    for aar in sorted(os.listdir(AARS)):
        manifest = os.path.join(AARS, aar, 'AndroidManifest.xml')
        if aar.endswith('.aar'):
            continue
        if os.path.exists(manifest):
            libraries.append((manifest_package(manifest), os.path.join(AARS, aar, 'res')))
    app_res = os.path.join(BASE, 'src', 'main', 'res')
    sources = [app_res] + [res for _, res in libraries if os.path.isdir(res)]
    macros = collect_macros(sources)
    shutil.rmtree(os.path.join(OUT, 'res'), ignore_errors=True)
    graphs = set()
    res_roots = []
    for i, src in enumerate(sources):
        dst = os.path.join(OUT, 'res', str(i))
        copy_res(src, dst, macros, graphs if i == 0 else set())
        res_roots.append(dst)
    res_roots.append(write_ids(res_roots))
    res_roots.append(write_licences())

    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    apk = os.path.join(OUT, 'resources.ap_')
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-J', R_DIR, '-F', apk,
               '-I', FRAMEWORK]
    for res in res_roots:
        command += ['-S', res]
    command += ['-I', newer_framework_package()]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)

    r_java = os.path.join(R_DIR, *APP_PACKAGE.split('.'), 'R.java')
    with open(r_java, encoding='utf-8') as f:
        r = f.read()
    r = r.replace('public final class R {', 'public class R {').replace('public static final class ', 'public static class ')
    xml = re.search(r'public static class xml \{([\s\S]*?)\n    \}', r)
    if graphs and xml:
        fields = [line for line in xml.group(1).splitlines()
                  if re.search(r'int (%s)=' % '|'.join(graphs), line)]
        r = r.replace('public static class xml {', 'public static class navigation {\n%s\n    }\n    public static class xml {'
                      % '\n'.join(fields), 1)
    with open(r_java, 'w', encoding='utf-8') as f:
        f.write(r)
    kinds = re.findall(r'public static class (\w+) \{', r)
    for package in sorted({p for p, _ in libraries} | set(EXTRA_PACKAGES)):
        if package == APP_PACKAGE:
            continue
        folder = os.path.join(R_DIR, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
            f.write('package %s;\n\npublic final class R {\n%s}\n' % (package, ''.join(
                '    public static final class %s extends %s.R.%s {}\n' % (k, APP_PACKAGE, k) for k in kinds)))

    config = os.path.join(BUILD, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, APP_PACKAGE))


if __name__ == '__main__':
    main()
