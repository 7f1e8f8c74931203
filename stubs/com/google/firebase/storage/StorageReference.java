// Stand-in for Firebase Storage's StorageReference: reads and writes the bytes of its path in the
// in-process FirebaseStorage; the real SDK is not served here.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String path) {
        StringBuilder joined = new StringBuilder(this.path);
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            if (joined.length() > 0) joined.append('/');
            joined.append(segment);
        }
        return new StorageReference(storage, joined.toString());
    }

    public UploadTask putBytes(byte[] bytes, StorageMetadata metadata) {
        // The metadata is ignored here, so no content type is kept. The SDK stores the metadata
        // with the object.
        storage.objects.put(path, bytes.clone());
        // The returned task has already succeeded, while the SDK uploads in the background.
        return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
    }

    // Without a Context only file uris (or plain paths) can be read.
    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        if (uri.getScheme() != null && !uri.getScheme().equals("file")) {
            return new UploadTask(Tasks.forException(new StorageException("Cannot read " + uri)));
        }
        try (InputStream stream = new FileInputStream(uri.getPath())) {
            return putStream(stream, metadata);
        } catch (IOException e) {
            return new UploadTask(Tasks.forException(new StorageException(e.toString())));
        }
    }

    public UploadTask putStream(InputStream stream, StorageMetadata metadata) {
        try {
            return putBytes(stream.readAllBytes(), metadata);
        } catch (IOException e) {
            return new UploadTask(Tasks.forException(new StorageException(e.toString())));
        }
    }

    public Task<Void> delete() {
        return storage.objects.remove(path) != null ? Tasks.forResult(null) : Tasks.forException(notFound());
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        byte[] bytes = storage.objects.get(path);
        if (bytes == null) return Tasks.forException(notFound());
        if (bytes.length > maxDownloadSizeBytes) {
            return Tasks.forException(new StorageException("the maximum allowed buffer size was exceeded."));
        }
        return Tasks.forResult(bytes.clone());
    }

    private StorageException notFound() {
        return new StorageException("Object does not exist at location " + path + ".");
    }
}
