/*
 * A header that inflates view_game_details_header and shows two hands: the player rows, driven by
 * the West methods, and the partner rows, driven by the East methods. Each hand has four
 * GameCardView suit rows and an avatar. Callers fill the rows with the card-format methods, load
 * avatars with the avatar setters and toggle each group on its own. The class keeps no state:
 * every method looks up its children by id at call time.
 */
package com.brilaro.presenter.common.widjets.gameDetails

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.hand.Cards
import com.brilaro.domain.entities.hand.StrainType
import com.brilaro.presenter.common.widjets.AvatarImageView
import com.brilaro.presenter.common.widjets.game.GameCardView
import com.brilaro.ubid.R

class GameDetailsHeader : ConstraintLayout {
    constructor(ctx: Context) : super(ctx) {
        initUi()

    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        initUi()
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        ctx,
        attrs,
        defStyleAttr
    ) {
        initUi()
    }

    private fun initUi() {
        inflate(context, R.layout.view_game_details_header, this)
    }

    fun setVisibilityWestCard(isVisible: Boolean) {
        // INVISIBLE is used rather than GONE, so the hidden rows keep their space and the layout
        // does not shift when a hand is hidden.
        findViewById<GameCardView>(R.id.vgdh_player_spades).visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
        findViewById<GameCardView>(R.id.vgdh_player_diamond).visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
        findViewById<GameCardView>(R.id.vgdh_player_heart).visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
        findViewById<GameCardView>(R.id.vgdh_player_club).visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setVisibilityEastCard(isVisible: Boolean) {
        findViewById<GameCardView>(R.id.vgdh_partner_spades).visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
        findViewById<GameCardView>(R.id.vgdh_partner_diamond).visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
        findViewById<GameCardView>(R.id.vgdh_partner_heart).visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
        findViewById<GameCardView>(R.id.vgdh_partner_club).visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setVisibilityWestAvatar(isVisible: Boolean) {
        // The avatar lookup uses a safe call, so the method does nothing when the inflated layout
        // has no view with this id.
        findViewById<AvatarImageView>(R.id.vgdh_iv_left_image)?.visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setVisibilityEastAvatar(isVisible: Boolean) {
        findViewById<AvatarImageView>(R.id.vgdh_iv_right_image)?.visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setWestAvatar(image: Image) {
        // An image with neither a url nor a filePath hides the avatar instead of loading it. A
        // later call with a real image loads it but leaves visibility unchanged, so a hidden
        // avatar needs setVisibilityWestAvatar(true) as well.
        if (image.url.isEmpty() && image.filePath.isEmpty()) {
            setVisibilityWestAvatar(false)
            return
        }
        findViewById<AvatarImageView>(R.id.vgdh_iv_left_image)?.setImageCircle(image)
    }
    fun setEastAvatar(image: Image) {
        // This is the same rule for the partner avatar; restoring it needs
        // setVisibilityEastAvatar(true).
        if (image.url.isEmpty() && image.filePath.isEmpty()) {
            setVisibilityEastAvatar(false)
            return
        }
        findViewById<AvatarImageView>(R.id.vgdh_iv_right_image)?.setImageCircle(image)
    }


    fun setWestCardFormat(cards: List<Cards>) {
        // An empty list returns at once and leaves the earlier rows unchanged. Each entry goes to
        // the row for its StrainType, and any other type is skipped. If two entries share a suit,
        // the last one overwrites the first.
        if (cards.isEmpty()) return
        cards.forEach {  card ->
        when (card.type) {
                StrainType.SPADES -> {
                    findViewById<GameCardView>(R.id.vgdh_player_spades).setText(card)
                }
                StrainType.DIAMONDS -> {
                    findViewById<GameCardView>(R.id.vgdh_player_diamond).setText(card)
                }
                StrainType.HEARTS -> {
                    findViewById<GameCardView>(R.id.vgdh_player_heart).setText(card)
                }
                StrainType.CLUBS -> {
                    findViewById<GameCardView>(R.id.vgdh_player_club).setText(card)
                }
                else -> {}
            }
        }
    }

    fun setEastCardFormat(cards: List<Cards>) {
        // This mirrors setWestCardFormat for the partner rows, with the same empty-list, skip and
        // last-wins rules.
        if (cards.isEmpty()) return
        cards.forEach { card ->
            when (card.type) {
                StrainType.SPADES -> {
                    findViewById<GameCardView>(R.id.vgdh_partner_spades).setText(card)
                }
                StrainType.DIAMONDS -> {
                    findViewById<GameCardView>(R.id.vgdh_partner_diamond).setText(card)
                }
                StrainType.HEARTS -> {
                    findViewById<GameCardView>(R.id.vgdh_partner_heart).setText( card)
                }
                StrainType.CLUBS -> {
                    findViewById<GameCardView>(R.id.vgdh_partner_club).setText( card)
                }
                else -> {}
            }
        }
    }
}
