/*
 * Builds the base presenter on a repository made from the login activity and stores MainActivity's
 * class in the inherited mainActivityClassName.
 */
package think.lava.ui.login_screens

import mt.think.loyalebasicapp.ui.ui_parents.BaseActivityPresenter

import think.lava.repository.LavaRepository
import think.lava.ui.screen_main.MainActivity

class LoginPresenter(override val activity: LoginActivity) :
        BaseActivityPresenter(LavaRepository(activity)) {

    init {
        mainActivityClassName = MainActivity::class.java
    }
}
