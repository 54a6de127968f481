package think.lava.utils
