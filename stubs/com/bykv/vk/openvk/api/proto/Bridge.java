/*
 * Stand-in for the ad SDK's Bridge interface (not served by any registry): exactly the members
 * that value.builder.ValueSetBuilder overrides.
 */
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int id, ValueSet params, Class<T> clazz);

    ValueSet values();
}
