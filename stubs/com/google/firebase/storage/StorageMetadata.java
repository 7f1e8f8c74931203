// Stand-in for Firebase Storage's StorageMetadata; the real SDK is not served here.
package com.google.firebase.storage;

public class StorageMetadata {
    private StorageMetadata() {
    }

    public static class Builder {
        private String contentType;

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public StorageMetadata build() {
            return new StorageMetadata();
        }
    }
}
