package website.jusufinaim.studyaid.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

// Constructs an object once for each activity instance.
@Scope
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface PerActivity
{
}
