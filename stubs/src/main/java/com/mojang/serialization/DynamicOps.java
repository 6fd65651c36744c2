// Stand-in for DataFixerUpper's DynamicOps: the data format a codec reads and writes (JSON only here).
package com.mojang.serialization;

public interface DynamicOps<T> {
}
