package app.tasks;

// Finished call: a success listener gets the result, a failure listener the exception
public class Task {

    public final Object result;
    public final Exception exception;

    public Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task addOnSuccessListener(SuccessListener listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task addOnFailureListener(FailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
