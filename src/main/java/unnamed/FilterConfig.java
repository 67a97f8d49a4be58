/*
 * Accessors for a string key and four sets: included, excluded, required and optional. The setters
 * take HashSet and the getters return Set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface FilterConfig {
    Set getExcluded();

    Set getIncluded();

    String getKey();

    Set getOptional();

    Set getRequired();

    void setExcluded(HashSet values);

    void setIncluded(HashSet values);

    void setKey(String key);

    void setOptional(HashSet values);

    void setRequired(HashSet values);
}
