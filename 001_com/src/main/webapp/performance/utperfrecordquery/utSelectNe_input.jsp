<%@ include file="/common/head.jspf" %>
<%-- UtSelectNeAction "input" (the start page opens it with no NE): a form for utSelectNe.action with the
     NE (getAllBTS's) whose UT performance files list the UTs. --%>
<html>
<head><title>Ut Select Ne</title></head>
<body>
<h2>Ut Select Ne</h2>
<%@ include file="/common/errors.jspf" %>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<form action="<%= request.getContextPath() %>/performance/utperfrecordquery/utSelectNe.action" method="post">
<table>
  <tr><td>NE</td><td><select name="neKey"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
