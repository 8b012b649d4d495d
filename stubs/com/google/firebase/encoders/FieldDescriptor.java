// Stand-in for Firebase encoders' FieldDescriptor: a field name and its protobuf tag.
package com.google.firebase.encoders;

public final class FieldDescriptor {
    private final String name;
    private final int tag;

    private FieldDescriptor(String name, int tag) {
        this.name = name;
        this.tag = tag;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public String getName() {
        return name;
    }

    public int getTag() {
        return tag;
    }

    public static final class Builder {
        private final String name;
        private int tag;

        private Builder(String name) {
            this.name = name;
        }

        /**
         * Firebase's builder has no withTag; it keeps the tag as an annotation property set
         * through withProperty.
         */
        public Builder withTag(int tag) {
            this.tag = tag;
            return this;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor(name, tag);
        }
    }
}
