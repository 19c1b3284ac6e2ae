// Stand-in for Forge's net.minecraftforge.fml.loading.FMLPaths: config/ under the working folder,
// or the folder the system property fml.configDir names.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        return Path.of(System.getProperty("fml.configDir", "config")).toAbsolutePath();
    }
}
