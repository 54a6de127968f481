/*
 * Settings screen view: once the view exists, it creates its presenter and asks it to fill the
 * binding. It then forwards each row tap to a matching presenter method, so the decisions and side
 * effects sit in SettingsPresenter rather than here.
 */
package think.lava.ui.screen_main.menu_screen_settings

import android.os.Bundle
import android.view.View
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.lava.databinding.FragmentSettingBinding

class SettingFragment : BaseFragmentV2<FragmentSettingBinding, SettingsPresenter>(FragmentSettingBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The presenter is created after super.onViewCreated and must exist before loadData or any
        // listener below uses it.
        presenter = SettingsPresenter(this)
        binding.apply {
            screenSettingsChangeBack.setOnClickListener {
                presenter.backToPrevScreen()
            }
            presenter.loadData(binding)

            screenSettingsChangeLanguage.setOnClickListener{
                presenter.changeLanguageClicked()
            }

            screenSettingsTransferPoints.setOnClickListener {
                presenter.transferPointsClicked()
            }

            screenSettingsChangeThemeColor.setOnClickListener {
                presenter.changeThemeClicked()
            }

            screenSettingsVersion.setOnClickListener {
                presenter.versionClicked()
            }
            screenSettingsBuildOn.setOnClickListener {
                presenter.buildOnClicked()
            }
        }
    }
}
