/*
 * Writes the id and key from InstallationInfo's static fields as two JSON properties; read is
 * empty, so nothing is restored.
 */
package com.beldator.framework.utils.crypto;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

class InstallationSerializer implements Json.Serializable {
    InstallationSerializer() {
    }

    @Override
    public void read(Json json, JsonValue jsonValue) {
    }

    @Override
    public void write(Json json) {
        json.writeValue("id", InstallationInfo.id);
        json.writeValue("key", InstallationInfo.key);
    }
}
