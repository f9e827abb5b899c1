/*
 * Holds the two required integer navigation arguments of the product details screen, a product id
 * and a group id, in one map under the keys ProductId and groupID. Instances are read from a
 * Bundle or a SavedStateHandle, or made with the Builder, and can be written back to either
 * container. Every way of building an instance puts both keys, so the getters, equals, hashCode
 * and toString read them without checks. The key strings must match exactly, casing included, in
 * every method.
 */
package info.melvanix.newshop.ui.feature.details;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProductDetailsFragmentArgs implements NavArgs {
    /**
     * Raw map from key name to boxed Integer; readers unbox the values with an int cast.
     */
    private final HashMap arguments = new HashMap();

    private ProductDetailsFragmentArgs() {
    }

    private ProductDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ProductDetailsFragmentArgs fromBundle(Bundle bundle) {
        ProductDetailsFragmentArgs __result = new ProductDetailsFragmentArgs();
        bundle.setClassLoader(ProductDetailsFragmentArgs.class.getClassLoader());
        // ProductId is checked first, so when both keys are missing the exception names ProductId.
        if (bundle.containsKey("ProductId")) {
            int ProductId;
            // The int is boxed into an Integer when it is put in the map.
            ProductId = bundle.getInt("ProductId");
            __result.arguments.put("ProductId", ProductId);
        } else {
            throw new IllegalArgumentException("Required argument \"ProductId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("groupID")) {
            int groupID;
            groupID = bundle.getInt("groupID");
            __result.arguments.put("groupID", groupID);
        } else {
            throw new IllegalArgumentException("Required argument \"groupID\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static ProductDetailsFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        ProductDetailsFragmentArgs __result = new ProductDetailsFragmentArgs();
        if (savedStateHandle.contains("ProductId")) {
            int ProductId;
            // get is generic, so the stored object is unboxed here; a null or non-integer value
            // under this key throws an exception other than the missing-argument one.
            ProductId = savedStateHandle.get("ProductId");
            __result.arguments.put("ProductId", ProductId);
        } else {
            throw new IllegalArgumentException("Required argument \"ProductId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("groupID")) {
            int groupID;
            groupID = savedStateHandle.get("groupID");
            __result.arguments.put("groupID", groupID);
        } else {
            throw new IllegalArgumentException("Required argument \"groupID\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getProductId() {
        // Unboxes the stored Integer; an absent key would make this throw, but every instance
        // holds both keys.
        return (int) arguments.get("ProductId");
    }

    @SuppressWarnings("unchecked")
    public int getGroupID() {
        return (int) arguments.get("groupID");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes the same key strings that fromBundle reads, so the returned Bundle can be turned
        // back into equal arguments.
        if (arguments.containsKey("ProductId")) {
            int ProductId = (int) arguments.get("ProductId");
            __result.putInt("ProductId", ProductId);
        }
        if (arguments.containsKey("groupID")) {
            int groupID = (int) arguments.get("groupID");
            __result.putInt("groupID", groupID);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("ProductId")) {
            int ProductId = (int) arguments.get("ProductId");
            __result.set("ProductId", ProductId);
        }
        if (arguments.containsKey("groupID")) {
            int groupID = (int) arguments.get("groupID");
            __result.set("groupID", groupID);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProductDetailsFragmentArgs that = (ProductDetailsFragmentArgs) object;
        // Presence of each key is compared before its value, so two instances differ when only one
        // of them holds a key.
        if (arguments.containsKey("ProductId") != that.arguments.containsKey("ProductId")) {
            return false;
        }
        if (getProductId() != that.getProductId()) {
            return false;
        }
        if (arguments.containsKey("groupID") != that.arguments.containsKey("groupID")) {
            return false;
        }
        if (getGroupID() != that.getGroupID()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines both ids in order: for ProductId 5 and groupID 2, 31 * (31 * 1 + 5) + 2 = 1118.
        // Equal instances hash the same because equals compares the same two values.
        result = 31 * result + getProductId();
        result = 31 * result + getGroupID();
        return result;
    }

    @Override
    public String toString() {
        return "ProductDetailsFragmentArgs{"
                + "ProductId=" + getProductId()
                + ", groupID=" + getGroupID()
                + "}";
    }

    /**
     * Mutable builder; both constructors leave the map holding both keys, so build never yields an
     * instance that is missing one.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(int ProductId, int groupID) {
            this.arguments.put("ProductId", ProductId);
            this.arguments.put("groupID", groupID);
        }

        public Builder(ProductDetailsFragmentArgs original) {
            // Copies the original's entries, so later setter calls leave the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public ProductDetailsFragmentArgs build() {
            // The new instance copies the builder's map, so changes made to the builder after
            // build do not reach it.
            ProductDetailsFragmentArgs result = new ProductDetailsFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces the previous value and returns this builder for chaining.
         */
        public Builder setProductId(int ProductId) {
            this.arguments.put("ProductId", ProductId);
            return this;
        }

        public Builder setGroupID(int groupID) {
            this.arguments.put("groupID", groupID);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getProductId() {
            return (int) arguments.get("ProductId");
        }

        @SuppressWarnings("unchecked")
        public int getGroupID() {
            return (int) arguments.get("groupID");
        }
    }
}
