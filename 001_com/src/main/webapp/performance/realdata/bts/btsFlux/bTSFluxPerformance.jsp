<%@ include file="/common/head.jspf" %>
<%-- BTSFluxPerformanceAction "success": what the action holds; the station's values arrive on the push
     subject /realDataViewPushlet (a line a poll, the topic topicName first). --%>
<html>
<head><title>BTSFlux Performance</title></head>
<body>
<h2>BTSFlux Performance</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>interval</td><td><ww:property value="interval"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>selectParam</td><td><ww:set name="rows" value="selectParam"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>selectTable</td><td><ww:property value="selectTable"/></td></tr>
  <tr><td>paramsID</td><td><ww:property value="paramsID"/></td></tr>
  <tr><td>topicName</td><td><ww:property value="topicName"/></td></tr>
  <tr><td>realInterval</td><td><ww:property value="realInterval"/></td></tr>
</table>
<p><a href="<%= request.getContextPath() %>/pushlet.srv?p_subject=/realDataViewPushlet">Values</a> (each line: the topic, then each parameter and its value)</p>
</body>
</html>
