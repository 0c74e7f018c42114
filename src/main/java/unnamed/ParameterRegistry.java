/*
 * Keeps restored values per string key, together with the providers that produce values to save.
 * Values restored from the initial map are handed out one at a time by takeRestored. collectValues
 * calls every registered provider, checks each result with the validator and merges the results
 * over the remaining restored values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ParameterRegistry implements StateRegistry {
    public final SuspendBlock validator;
    public final LinkedHashMap restoredValues;
    public final LinkedHashMap providers;

    public ParameterRegistry(Map map, SuspendBlock validator) {
        this.validator = validator;
        // The incoming map is copied, so later removals do not touch the caller's map.
        this.restoredValues = map != null ? new LinkedHashMap(map) : new LinkedHashMap();
        this.providers = new LinkedHashMap();
    }

    @Override
    public final boolean isValid(final Object value) {
        return ((Boolean) validator.invoke(value)).booleanValue();
    }

    @Override
    public final Object takeRestored(final String key) {
        // Example: a list [a, b, c] returns a and leaves the subList [b, c] under the key; a
        // one-element list removes the key entirely.
        List list = (List) restoredValues.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            restoredValues.put(key, list.subList(1, list.size()));
        }
        return list.get(0);
    }

    public final Map collectValues() {
        LinkedHashMap linkedHashMap;
        linkedHashMap = restoredValues;
        linkedHashMap.getClass();
        LinkedHashMap result = new LinkedHashMap(linkedHashMap);
        for (Map.Entry entry : (Set<Map.Entry>) providers.entrySet()) {
            String key = (String) entry.getKey();
            List list = (List) entry.getValue();
            // A single provider that returns null writes nothing, so any remaining restored value
            // for that key stays. With several providers, nulls are kept in the list in order.
            if (list.size() == 1) {
                Object value = ((Callback) list.get(0)).call();
                if (value != null) {
                    if (!isValid(value)) {
                        String message = SaveableMessages.describeUnsaveable(value);
                        throw new IllegalStateException(message.toString());
                    }
                    result.put(key, ListsKt.listOf(value));
                }
            } else {
                int size = list.size();
                ArrayList values = new ArrayList(size);
                int i = 0;
                while (i < size) {
                    Object item = ((Callback) list.get(i)).call();
                    if (item != null && !isValid(item)) {
                        String itemMessage = SaveableMessages.describeUnsaveable(item);
                        throw new IllegalStateException(itemMessage.toString());
                    }
                    values.add(item);
                    i++;
                }
                result.put(key, values);
            }
        }
        return result;
    }

    @Override
    public final RegistryEntry register(String key, ValueProvider provider) {
        int length = key.length();
        // The key needs at least one non-whitespace character, and the first such character ends
        // the scan. Providers under the same key accumulate in registration order.
        for (int i = 0; i < length; i++) {
            if (!SharedHelpers.isWhitespace(key.charAt(i))) {
                LinkedHashMap linkedHashMap = providers;
                Object obj = linkedHashMap.get(key);
                if (obj == null) {
                    obj = new ArrayList();
                    linkedHashMap.put(key, obj);
                }
                ((List) obj).add(provider);
                return new RegistryEntry(this, key, provider);
            }
        }
        ContinuationErrors.fail("Registered key is empty or blank");
        return null;
    }
}
