/*
 * Shows the login screen with a new User bound to its layout. It stores itself in a static field
 * so the home screen can close it once login has led there.
 */
package nordavik.com.org.DOMIHome;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import nordavik.com.org.DOMIHome.databinding.ALoginBinding;
import nordavik.com.org.ViewModel.User;

public class LoginActivity  extends Activity {
    public static LoginActivity current;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read by HomeActivity.onCreate, which finishes this screen when it is still alive.
        current =this;
        ALoginBinding binding = DataBindingUtil.setContentView(this,R.layout.a_login);
        currentUser=new User(this);
        binding.setCurrentUser(currentUser);
    }

    private User currentUser;
}
