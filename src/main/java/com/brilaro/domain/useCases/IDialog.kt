/*
 * Declares a single stream of a game dialog, looked up by a game id that defaults to "-1".
 */
package com.brilaro.domain.useCases

import com.brilaro.domain.entities.Dialog

import io.reactivex.Observable

/**
 * Методы получения игровых диалогов
 */
interface IDialog {

    fun getDialog(gameId: String = "-1"): Observable<Dialog>
}
